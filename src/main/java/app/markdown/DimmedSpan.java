/*
 * Character style that dims text by setting the alpha of the paint's current color to 75.
 */
package app.markdown;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

import io.noties.markwon.utils.ColorUtils;

public class DimmedSpan extends CharacterStyle {
    @Override
    public void updateDrawState(TextPaint tp) {
        tp.setColor(ColorUtils.applyAlpha(tp.getColor(), 75));
    }
}
