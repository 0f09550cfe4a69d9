// Stand-in for StfalconImageViewer (not served by any registry here): only the members this app calls.
package com.stfalcon.imageviewer.viewer.builder;

import com.stfalcon.imageviewer.loader.ImageLoader;

import java.util.List;

/** What the viewer shows: the images, their loader, the first page and which overlays appear. */
public class BuilderData<T> {
    public final List<T> images;
    public final ImageLoader<T> imageLoader;
    public int startPosition;
    public boolean showCounter;
    public boolean showIndicator;
    public boolean showOverlay;

    public BuilderData(List<T> images, ImageLoader<T> imageLoader) {
        this.images = images;
        this.imageLoader = imageLoader;
    }
}
