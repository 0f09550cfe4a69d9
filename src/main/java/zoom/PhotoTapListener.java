/*
 * Callback taking an image view and the x and y of a tap.
 */
package zoom;

import android.widget.ImageView;

public interface PhotoTapListener {

    public abstract void onPhotoTapAt(ImageView view, float x, float y);
}
