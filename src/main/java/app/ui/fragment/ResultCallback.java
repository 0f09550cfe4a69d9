/*
 * Receives the selector result delivered by a picture fragment.
 */
package app.ui.fragment;

import com.luck.picture.lib.basic.PictureCommonFragment;
public interface ResultCallback {
    void onResult(PictureCommonFragment.SelectorResult result);
}
