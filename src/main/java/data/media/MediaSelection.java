/*
 * Pairs a list of chosen LocalMedia items with an original flag; the no-argument constructor
 * leaves the list null.
 */
package data.media;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

public class MediaSelection {
    public boolean original;
    public ArrayList<LocalMedia> mediaList;

    public MediaSelection() {
    }

    public MediaSelection(boolean original, ArrayList<LocalMedia> mediaList) {
        this.original = original;
        this.mediaList = mediaList;
    }
}
