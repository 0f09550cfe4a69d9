/*
 * Reads a text style resource into immutable fields and applies it to a TextPaint, including a
 * font that may load later. The constructor reads size, colors, style, font family and shadow from
 * the style and letter spacing from a second attribute set. Fonts move through three stages: a
 * font already in the cache is loaded at once, otherwise a typeface built from the family name or
 * the generic type is used, and a fetch replaces it when the real font arrives. The fontResolved
 * flag is shared by all these paths; once set, loading returns the stored typeface without
 * retrying.
 */
package textappearance;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.R;
import com.google.android.material.resources.TextAppearanceFontCallback;

public class TextAppearance {

	@Nullable
	public final ColorStateList textColor;

	public final float shadowRadius;

	public final float shadowDx;

	public final float shadowDy;

	@Nullable
	public final ColorStateList shadowColor;

	public final int textStyle;

	public final int fontFamilyType;

	@Nullable
	public final String fontFamily;
	
	/**
	 * The only non-final style value; applyTypefaceToPaint copies its current value onto the
	 * paint.
	 */
	public float textSize;

	public final int fontId;

	public final boolean hasLetterSpacing;

	public final float letterSpacing;

	public Typeface typeface;

	/**
	 * Set by loadTypeface and by every outcome of fetchFont; after that, fetchFont calls back
	 * synchronously with the stored typeface.
	 */
	public boolean fontResolved = false;

	public TextAppearance(Context context, int id) {
		TypedArray a = context.obtainStyledAttributes(id, R.styleable.TextAppearance);
		textSize = a.getDimension(0, 0f);
		textColor = TypedArrayUtils.getColorStateList(context, a, 3);

		TypedArrayUtils.getColorStateList(context, a, 4);
		TypedArrayUtils.getColorStateList(context, a, 5);
		textStyle = a.getInt(2, 0);
		fontFamilyType = a.getInt(1, 1);
		int fontFamilyResourceId = R.styleable.TextAppearance_fontFamily;
		if (!a.hasValue(R.styleable.TextAppearance_fontFamily)) {
			// When the style has no value at the fontFamily index, the id and the family name are
			// both read from this other index instead.
			fontFamilyResourceId = 10;
		}
		fontId = a.getResourceId(fontFamilyResourceId, 0);
		fontFamily = a.getString(fontFamilyResourceId);
		a.getBoolean(R.styleable.TextAppearance_textAllCaps, false);
		shadowColor = TypedArrayUtils.getColorStateList(context, a, 6);
		shadowDx = a.getFloat(7, 0);
		shadowDy = a.getFloat(8, 0);
		shadowRadius = a.getFloat(9, 0);
		// Recycled before the second attribute set is obtained, because a TypedArray may not be
		// used after recycle.
		a.recycle();
		TypedArray a2 = context.obtainStyledAttributes(id, R.styleable.MaterialTextAppearance);
		// Letter spacing is applied only when the style sets it, so a missing value leaves the
		// paint's own spacing untouched.
		hasLetterSpacing = a2.hasValue(0);
		letterSpacing = a2.getFloat(0, 0);
		a2.recycle();
	}

	public void fetchFont(@NonNull final Context context, final TextAppearanceFontCallback callback) {
		if (this.isFontResolvable(context)) {
			// Even a cached font goes through loadTypeface, which sets fontResolved, so the check
			// below answers at once.
			this.loadTypeface(context);
		} else {
			this.resolveFallbackTypeface();
		}

		int fontId = this.fontId;
		// A zero font id means no font resource, so the fallback from above is final.
		if (fontId == 0) {
			this.fontResolved = true;
		}
		if (this.fontResolved) {
			callback.onFontRetrieved(this.typeface, true);
			return;
		}

		try {
			ResourcesCompat.FontCallback e = new ResourcesCompat.FontCallback() {
				@Override
				public void onFontRetrievalFailed(final int n) {
					TextAppearance.this.fontResolved = true;
					callback.onFontRetrievalFailed(n);
				}

				@Override
				public void onFontRetrieved(@NonNull final Typeface anotherTypeface) {
					final TextAppearance appearance = TextAppearance.this;
					appearance.typeface = Typeface.create(anotherTypeface, appearance.textStyle);
					TextAppearance.this.fontResolved = true;
					callback.onFontRetrieved(TextAppearance.this.typeface, false);
				}
			};
			// The anonymous callback wraps the loaded font in textStyle and sets fontResolved
			// before calling the caller back.
			ResourcesCompat.getFont(context, fontId, e, null);
		} catch (Resources.NotFoundException ignored) {
			// A font resource that is not found is reported with reason 1; any other exception is
			// logged and reported with -3.
			this.fontResolved = true;
			callback.onFontRetrievalFailed(1);
		} catch (Exception e2) {
			Log.d("TextAppearance", "Error loading font " + this.fontFamily, e2);
			this.fontResolved = true;
			callback.onFontRetrievalFailed(-3);
		}
	}

	public final boolean isFontResolvable(@NonNull Context context) {
		Typeface originalTypeface = null;
		int fontId = this.fontId;
		// True only when a font id exists and the font is already in the cache; a zero id skips
		// the lookup.
		if (fontId != 0) {
			originalTypeface = ResourcesCompat.getCachedFont(context, fontId);
		}
		return originalTypeface != null;
	}

	public void applyFontAsync(@NonNull Context context, @NonNull TextPaint paint, @NonNull TextAppearanceFontCallback typefaceCallback) {
		if (isFontResolvable(context)) {
			applyTypefaceToPaint(paint, loadTypeface(context));
		} else {
			// The fallback is drawn first so the text has a typeface at once; the wrapping
			// callback later puts the fetched font on the same paint.
			resolveFallbackTypeface();
			applyTypefaceToPaint(paint, typeface);
			fetchFont(context, new PaintFontCallback(this, paint, typefaceCallback));
		}
	}

	public final void resolveFallbackTypeface() {
		// Tries the family name first; the generic typeface for fontFamilyType is used only if
		// that leaves nothing. Example: with no family name and the default type 1, the result is
		// sans serif in textStyle.
		if (typeface == null && fontFamily != null) {
			typeface = Typeface.create(fontFamily, textStyle);
		}

		if (typeface == null) {
			final Typeface typeface;
			switch (fontFamilyType) {
				case 1:
					typeface = Typeface.SANS_SERIF;
					break;
				case 2:
					typeface = Typeface.SERIF;
					break;
				case 3:
					typeface = Typeface.MONOSPACE;
					break;
				default:
					typeface = Typeface.DEFAULT;
					break;
			}
			this.typeface = Typeface.create(typeface, textStyle);
		}
	}

	@Nullable
	public Typeface loadTypeface(@NonNull Context context) {
		if (fontResolved) {
			return typeface;
		}
		// A restricted context skips loading, and load errors are swallowed. In every case the
		// fallback fills a null typeface and the font is marked resolved.
		if (!context.isRestricted()) {
			try {
				typeface = ResourcesCompat.getFont(context, fontId);
				if (typeface != null) {
					typeface = Typeface.create(typeface, textStyle);
				}
			} catch (UnsupportedOperationException | Resources.NotFoundException ignored) {

			} catch (Exception e) {
				Log.d("TextAppearance", "Error loading font " + fontFamily, e);
			}
		}
		resolveFallbackTypeface();
		fontResolved = true;
		return typeface;
	}

	public void updateDrawState(@NonNull final Context context, @NonNull final TextPaint paint, @NonNull final TextAppearanceFontCallback callback) {
		applyFontAsync(context, paint, callback);
		final ColorStateList textColor = this.textColor;
		// The color is picked for the paint's current drawable state, and the list's default color
		// is used when no state matches. A fixed color is used when no text color is set.
		paint.setColor(textColor != null ? textColor.getColorForState(paint.drawableState, textColor.getDefaultColor()) : -16777216);
		final float shadowRadius = this.shadowRadius;
		final float shadowDx = this.shadowDx;
		final float shadowDy = this.shadowDy;
		final ColorStateList shadowColor = this.shadowColor;
		// Without a shadow color, color 0 is passed, so only the radius and the offsets come from
		// the style.
		paint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor != null ? shadowColor.getColorForState(paint.drawableState, shadowColor.getDefaultColor()) : 0);
	}

	public void applyTypefaceToPaint(@NonNull final TextPaint textPaint, @NonNull final Typeface typeface) {
		textPaint.setTypeface(typeface);
		// styles requested but not provided by the typeface are faked
		final int n = this.textStyle & ~typeface.getStyle();
		// Example: textStyle bold-italic (3) on a typeface that is only bold (1) gives n = 3 & ~1
		// = 2, so fake bold is off and the text is skewed by -0.25.
		textPaint.setFakeBoldText((n & 0x1) != 0x0);
		float textSkewX = 0.0f;
		if ((n & 0x2) != 0x0) {
			textSkewX = -0.25f;
		}
		textPaint.setTextSkewX(textSkewX);
		textPaint.setTextSize(this.textSize);
		if (this.hasLetterSpacing) {
			textPaint.setLetterSpacing(this.letterSpacing);
		}
	}
}
