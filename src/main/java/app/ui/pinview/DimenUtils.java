/*
 * Converts a dp count to pixels using the display density of the context's resources.
 */
package app.ui.pinview;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

public final class DimenUtils {
	public static final int dpToPx(Context context, int dpival) {
		Resources resources = context.getResources();
		// The cast truncates, so 3 dp at density 1.5 gives 4.5, returned as 4.
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
				(float) dpival, resources.getDisplayMetrics());
	}
}
