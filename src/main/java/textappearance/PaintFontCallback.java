/*
 * Wraps a caller's font callback so that a font arriving later is first applied to one specific
 * TextPaint through its TextAppearance and then reported onward. Failures are passed on without
 * touching the paint.
 */
package textappearance;

import android.graphics.Typeface;
import android.text.TextPaint;

import androidx.annotation.NonNull;

import com.google.android.material.resources.TextAppearanceFontCallback;

public class PaintFontCallback extends TextAppearanceFontCallback {

	public final TextAppearance appearance;

	public final TextPaint paint;

	public final TextAppearanceFontCallback callback;

	public PaintFontCallback(TextAppearance appearance, TextPaint textPaint, TextAppearanceFontCallback callback) {
		this.appearance = appearance;
		this.paint = textPaint;
		this.callback = callback;
	}

	@Override
	public void onFontRetrievalFailed(int reason) {
		// The paint keeps whatever typeface was set on it before the fetch started.
		callback.onFontRetrievalFailed(reason);
	}

	@Override
	public void onFontRetrieved(@NonNull Typeface typeface, boolean fontResolvedSynchronously) {
		// The paint is updated before the wrapped callback runs, so that callback already sees the
		// new typeface.
		appearance.applyTypefaceToPaint(paint, typeface);
		callback.onFontRetrieved(typeface, fontResolvedSynchronously);
	}
}
