package textappearance;

import android.graphics.Typeface;

import androidx.annotation.NonNull;

import collapsing.TextHelperFontHost;
import fonts.FontCallback;

/**
 * Holds a fallback typeface and hands it, or a retrieved font, to the host's text helper. A
 * finished callback ignores all later results.
 */
public final class TypefaceCallback extends FontCallback {

	public final Typeface typeface;

	public final FontHost host;

	public boolean isFinished;

	public TypefaceCallback(FontHost fontHost, Typeface typeface) {
		super(2);
		this.typeface = typeface;
		this.host = fontHost;
	}

	public final void applyFont(Typeface typeface) {
		// Once finished, later results are dropped, so a superseded load cannot overwrite a newer
		// typeface.
		if (isFinished) {
			return;
		}
		TextHelperFontHost fontHost = (TextHelperFontHost) host;
		com.google.android.material.internal.a_2 textHelper = fontHost.textHelper;
		// The callback the helper already holds is marked finished, so anything it receives
		// afterwards is ignored.
		TypefaceCallback typefaceCallback = textHelper.w;
		if (typefaceCallback != null) {
			typefaceCallback.isFinished = true;
		}
		boolean updated = true;
		if (textHelper.t != typeface) {
			textHelper.t = typeface;
		} else {
			updated = false;
		}
		if (updated) textHelper.k();
	}

	@Override
	public void onFontRetrievalFailed(int reason) {
		applyFont(this.typeface);
	}

	@Override
	public void onFontRetrieved(@NonNull Typeface typeface, boolean fontResolvedSynchronously) {
		applyFont(typeface);
	}

	public interface FontHost {

	}
}
