/*
 * Image-loading abstraction: setup with the application context, cache clearing, bitmap loading at
 * a requested size reported through Callback, and loading thumbnail, circular or plain images
 * straight into an ImageView.
 */
package app.media2;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import app.callback.Callback;

public interface ImageLoader {
    void initialize(Context applicationContext);

    void clearCache(Context context);

    void loadBitmap(Context context, String url, int width, int height, Callback<Bitmap> callback);

    void loadThumbnail(Context appContext,String imageUri, ImageView appCompatImageView);

    void loadCircle(Context appContext,String imageUri, ImageView appCompatImageView);

    void loadImage(Context context, String imageUrl, ImageView imageView);
}
