/*
 * Adds a duration label to the base media grid holder: the constructor styles the label once from
 * the selector's main style, and each bind writes the item's formatted duration. Each style value
 * is applied only when the matching StyleUtils check accepts it, so rejected values leave the
 * layout's own defaults in place.
 */
package app.ui.media;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.utils.DateUtils;
import com.luck.picture.lib.utils.StyleUtils;
import com.ralsafen.android.R;

public class DurationViewHolder extends BaseMediaHolder {
    public final TextView durationView;

    public DurationViewHolder(View itemView, SelectorConfig config) {
        super(itemView, config);
        durationView = itemView.findViewById(R.id.tv_duration);
        SelectMainStyle selectMainStyle = config.selectorStyle.getSelectMainStyle();
        int i = selectMainStyle.getAdapterDurationDrawableLeft();
        if (StyleUtils.checkStyleValidity(i)) {
            durationView.setCompoundDrawablesRelativeWithIntrinsicBounds(i, 0, 0, 0);
        }

        int mTextSize = selectMainStyle.getAdapterDurationTextSize();
        if (StyleUtils.checkSizeValidity(mTextSize)) {
            durationView.setTextSize(mTextSize);
        }

        int mTextColor = selectMainStyle.getAdapterDurationTextColor();
        if (StyleUtils.checkStyleValidity(mTextColor)) {
            durationView.setTextColor(mTextColor);
        }

        int mTextBackground = selectMainStyle.getAdapterDurationBackgroundResources();
        if (StyleUtils.checkStyleValidity(mTextBackground)) {
            durationView.setBackgroundResource(mTextBackground);
        }

        // Custom gravity takes effect only when the label sits in a RelativeLayout; the bottom
        // alignment is removed first so the supplied rules replace it rather than combine with it,
        // and each array entry is added as its own rule.
        int[] adjustRules = selectMainStyle.getAdapterDurationGravity();
        if (StyleUtils.checkArrayValidity(adjustRules)) {
            if (durationView.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                ((RelativeLayout.LayoutParams) durationView.getLayoutParams()).removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                for (int rule : adjustRules) {
                    ((RelativeLayout.LayoutParams) durationView.getLayoutParams()).addRule(rule);
                }
            }
        }
    }

    @Override
    public void bind(LocalMedia media, int position) {
        super.bind(media, position);
        // Rewritten on every bind so the label always matches the media item just bound.
        durationView.setText(DateUtils.formatDurationTime(media.getDuration()));
    }
}
