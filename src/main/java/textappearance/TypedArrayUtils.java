/*
 * Static helpers for reading styled attributes. Color and drawable lookups send resource
 * references through AppCompatResources, and a dimension can be resolved through a theme
 * attribute. Two more helpers test the configuration's font scale against fixed thresholds.
 */
package textappearance;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.TintTypedArray;

public class TypedArrayUtils {

	public static ColorStateList getColorStateList(Context context, TypedArray typedArray, int index) {
		@ColorRes int colorId;

		// A value that is a resource reference is loaded through AppCompatResources. If that
		// yields nothing, or the value is not a reference, the typed array's own color reading is
		// used.
		if (typedArray.hasValue(index) && (colorId = typedArray.getResourceId(index, 0)) != 0) {
			final ColorStateList stateList = AppCompatResources.getColorStateList(context, colorId);
			if (stateList != null) {
				return stateList;
			}
		}

		return typedArray.getColorStateList(index);
	}

	public static ColorStateList getTintColorStateList(Context context, TintTypedArray typedArray, final int index) {
		@ColorRes int colorId;

		// Same order as getColorStateList, for the TintTypedArray wrapper.
		if (typedArray.hasValue(index) && (colorId = typedArray.getResourceId(index, 0)) != 0) {
			final ColorStateList stateList = AppCompatResources.getColorStateList(context, colorId);
			if (stateList != null) {
				return stateList;
			}
		}

		return typedArray.getColorStateList(index);
	}

	public static int getDimensionPixelSize(Context context, TypedArray typedArray, int index, int defaultValue) {
		final TypedValue value = new TypedValue();

		// the value may point to a theme attribute that holds the actual dimension
		if (typedArray.getValue(index, value) && value.type == TypedValue.TYPE_ATTRIBUTE) {
			// The theme resolves the referenced attribute. The temporary array is recycled before
			// returning, and defaultValue applies when the theme has no dimension there.
			final TypedArray attrTypedArray = context.getTheme().obtainStyledAttributes(new int[]{value.data});
			final int size = attrTypedArray.getDimensionPixelSize(0, defaultValue);
			attrTypedArray.recycle();
			return size;
		}

		return typedArray.getDimensionPixelSize(index, defaultValue);
	}

	public static Drawable getDrawable(Context context, TypedArray typedArray, int index) {
		@DrawableRes int drawableId;

		// Same preference order as the color lookups: a drawable reference loads through
		// AppCompatResources first, then the typed array's own getDrawable is the fallback.
		if (typedArray.hasValue(index) && (drawableId = typedArray.getResourceId(index, 0)) != 0) {
			final Drawable drawable = AppCompatResources.getDrawable(context, drawableId);
			if (drawable != null) {
				return drawable;
			}
		}

		return typedArray.getDrawable(index);
	}

	public static boolean isLargeFontScale(@NonNull Context context) {
		final Configuration configuration = context.getResources().getConfiguration();
		// Inclusive threshold. Example: a font scale of exactly 1.3 counts as large, but it is
		// still below the 2.0 threshold for extra large.
		return configuration.fontScale >= 1.3f;
	}

	public static boolean isExtraLargeFontScale(@NonNull Context context) {
		final Configuration configuration = context.getResources().getConfiguration();
		return configuration.fontScale >= 2.0f;
	}
}
