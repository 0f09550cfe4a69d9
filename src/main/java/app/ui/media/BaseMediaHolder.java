package app.ui.media;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.entity.LocalMedia;

/**
 * Base of the picker grid's media cells: keeps the selection config and the media bound last.
 */
public class BaseMediaHolder extends RecyclerView.ViewHolder {
    public final SelectorConfig selectorConfig;
    public LocalMedia media;

    public BaseMediaHolder(View itemView, SelectorConfig config) {
        super(itemView);
        this.selectorConfig = config;
    }

    public void bind(LocalMedia media, int position) {
        this.media = media;
    }
}
