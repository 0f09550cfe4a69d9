package imageloader;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.stfalcon.imageviewer.loader.ImageLoader;

/**
 * The image viewer's loader: each page's image URL is loaded with Glide into the page's view.
 */
public final class DefaultImageLoader implements ImageLoader<String> {
    public static final DefaultImageLoader instance = new DefaultImageLoader();

    @Override
    public void loadImage(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }
}
