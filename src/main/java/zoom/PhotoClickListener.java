/*
 * Callback interface taking the image view that was clicked.
 */
package zoom;

import android.widget.ImageView;

public interface PhotoClickListener {

    void onPhotoClick(ImageView view);
}
