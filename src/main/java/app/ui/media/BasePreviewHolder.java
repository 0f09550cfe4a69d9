package app.ui.media;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DensityUtil;
import com.ralsafen.android.R;

/**
 * Base of the full-screen preview pages: screen sizes, the shared selection config, the cover image
 * (R.id.preview_image) and the listener told about clicks and the title to show.
 */
public abstract class BasePreviewHolder extends RecyclerView.ViewHolder {

    /** Told when the page is clicked and which title to show (null clears it). */
    public interface PreviewListener {
        void onItemClick();

        void onVideoTitle(String title);
    }

    public final int screenWidth;
    public final int screenHeight;
    public final int appScreenHeight;
    public final SelectorConfig selectionConfig;
    public final ImageView coverImageView;
    public LocalMedia media;
    public PreviewListener listener;

    public BasePreviewHolder(View itemView) {
        super(itemView);
        selectionConfig = SelectorProviders.getInstance().getSelectorConfig();
        screenWidth = DensityUtil.getRealScreenWidth(itemView.getContext());
        screenHeight = DensityUtil.getScreenHeight(itemView.getContext());
        appScreenHeight = DensityUtil.getRealScreenHeight(itemView.getContext());
        coverImageView = itemView.findViewById(R.id.preview_image);
    }

    /** Keeps the media and loads its cover through the configured image engine, when there is one. */
    public void bind(LocalMedia media, int position) {
        this.media = media;
        if (selectionConfig.imageEngine != null) {
            selectionConfig.imageEngine.loadImage(itemView.getContext(), media.getAvailablePath(), coverImageView);
        }
    }

    public abstract void initPlayer();

    public abstract void adjustLayoutSize(LocalMedia media);

    public abstract void release();
}
