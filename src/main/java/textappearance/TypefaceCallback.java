/*
 * Sends a font callback result to a FontHost: on success the retrieved typeface, on failure the
 * fallback typeface given to the constructor.
 */
package textappearance;

import android.graphics.Typeface;

import androidx.annotation.NonNull;

import com.google.android.material.resources.TextAppearanceFontCallback;

public final class TypefaceCallback extends TextAppearanceFontCallback {

	public final Typeface typeface;

	public final FontHost host;

	public boolean isFinished;

	public TypefaceCallback(FontHost fontHost, Typeface typeface) {
		this.typeface = typeface;
		this.host = fontHost;
	}

	public final void applyFont(Typeface typeface) {
		// While isFinished is true, neither result reaches the host.
		if (isFinished) {
			return;
		}
		host.apply(typeface);
	}

	@Override
	public void onFontRetrievalFailed(int reason) {
		// The failure reason is dropped; the host receives the constructor's typeface instead.
		applyFont(this.typeface);
	}

	@Override
	public void onFontRetrieved(@NonNull Typeface typeface, boolean fontResolvedSynchronously) {
		applyFont(typeface);
	}

	public interface FontHost {
		void apply(Typeface font);

	}
}
