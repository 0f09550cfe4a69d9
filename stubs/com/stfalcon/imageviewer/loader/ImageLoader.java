// Stand-in for StfalconImageViewer (not served by any registry here): only the members this app calls.
package com.stfalcon.imageviewer.loader;

import android.widget.ImageView;

/** Loads one image of the viewer into the page's view. */
public interface ImageLoader<T> {
    void loadImage(ImageView imageView, T image);
}
