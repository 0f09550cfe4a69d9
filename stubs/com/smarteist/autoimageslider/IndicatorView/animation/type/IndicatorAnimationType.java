// Stand-in for AutoImageSlider (not served by any registry here): only the members this app calls.
package com.smarteist.autoimageslider.IndicatorView.animation.type;

/** How the page indicator moves from one page's dot to the next. */
public enum IndicatorAnimationType {
    NONE, COLOR, SCALE, WORM, SLIDE, FILL, THIN_WORM, DROP, SWAP, SCALE_DOWN
}
