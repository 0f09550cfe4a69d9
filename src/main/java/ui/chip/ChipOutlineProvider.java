/*
 * Gives a view the outline of a chip's drawable, so the view's shadow and clipping follow the
 * drawable's shape.
 */
package ui.chip;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;

public class ChipOutlineProvider extends ViewOutlineProvider {
    public final Chip chip;

    public ChipOutlineProvider(Chip chip) {
        this.chip = chip;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        android.graphics.drawable.Drawable delegate = chip.getChipDrawable();
        if (delegate != null) {
            delegate.getOutline(outline);
        } else {
            // With no chip drawable, the outline is made fully transparent, so it casts no visible
            // shadow.
            outline.setAlpha(0f);
        }
    }
}
