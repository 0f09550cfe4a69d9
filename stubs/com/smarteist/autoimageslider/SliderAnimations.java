// Stand-in for AutoImageSlider (not served by any registry here): only the members this app calls.
package com.smarteist.autoimageslider;

/** Page transition of the slider; SIMPLETRANSFORMATION is the plain sideways slide. */
public enum SliderAnimations {
    SIMPLETRANSFORMATION
}
