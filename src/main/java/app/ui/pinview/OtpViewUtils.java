/*
 * Converts dp to whole pixels with the context of the given OtpTextView, through DimenUtils.
 */
package app.ui.pinview;

import android.content.Context;

import in.aabhasjindal.otptextview.OtpTextView;

public final class OtpViewUtils {
	public static int resolveDimenPx(OtpTextView view, String paramName, int dp) {
		Context context = view.getContext();
		int i = DimenUtils.dpToPx(context, dp);
		return i;
	}
}
