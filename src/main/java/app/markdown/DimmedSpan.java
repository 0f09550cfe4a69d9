package app.markdown;

import android.support.v4.media.c_2;
import android.text.TextPaint;
import android.text.style.CharacterStyle;

public class DimmedSpan extends CharacterStyle {
    @Override
    public void updateDrawState(TextPaint tp) {
        // Starts from the paint's current colour, so the result builds on any colour applied
        // before it.
        tp.setColor(c_2.a(tp.getColor(), 75));
    }
}
