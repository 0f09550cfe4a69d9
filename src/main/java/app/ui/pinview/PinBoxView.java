/*
 * Draws one box of a PIN entry: a centered TextView, optionally with a divider along the bottom,
 * styled from attributes that the constructor reads by index. setText either shows the character
 * or, in filled mode, hides it and swaps the text view's background between empty and filled
 * values. setViewState recolors the divider and swaps the box background for the error, inactive,
 * active and done states, using the colors and backgrounds fixed at construction.
 */
package app.ui.pinview;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.ralsafen.android.R;

import kotlin.jvm.internal.Intrinsics;

public final class PinBoxView extends FrameLayout {
	public TextView textView;
	public View divider;
	public boolean filled;
	public int emptyBackgroundRes;
	public int filledBackgroundRes;
	public int bgActiveRes;
	public int bgInactiveRes;
	public int bgDoneRes;
	public int bgErrorRes;
	public int colorActive;
	public int colorInactive;
	public int colorDone;
	public int colorError;

	public PinBoxView(Context context, AttributeSet attrs) {
		super(context, attrs);

		// Attributes are read by their index in PinBoxStyleable.ATTRS.
		TypedArray styles = getContext()
				.obtainStyledAttributes(attrs, PinBoxStyleable.ATTRS);

		Context ctx = this.getContext();
		Resources res = ctx.getResources();
		// The default divider height is 2 dp in pixels, for example 6 px at density 3. Index 4
		// overrides it.
		int defaultDividerHeight = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, 2.0F,
				res.getDisplayMetrics());

		ctx = this.getContext();
		res = ctx.getResources();
		int defaultTextSize = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, 24.0F, res.getDisplayMetrics());

		ctx = this.getContext();
		int defaultTextColor = ResourcesCompat.getColor(ctx.getResources(),
				R.color.black, null);

		// Index 0 sets the text color, falling back to R.color.black.
		int textColor = styles.getColor(0, defaultTextColor);

		float dividerHeight = styles.getDimension(4, defaultDividerHeight);

		Context marginContext = this.getContext();
		int defDividerMargin = DimenUtils.dpToPx(marginContext, 0);

		// Index 6 is a uniform divider margin. Indices 7 to 10 give the bottom, left, right and
		// top margins, and their 2.0 fallbacks are used as raw pixels.
		float dividerMargin = styles.getDimension(6, defDividerMargin);

		float dividerMarginBottom = styles.getDimension(7, 2.0F);

		float dividerMarginRight = styles.getDimension(9, 2.0F);

		float dividerMarginLeft = styles.getDimension(8, 2.0F);

		float dividerMarginTop = styles.getDimension(10, 2.0F);
		// Index 18 turns on filled mode, in which setText hides characters. Index 19 supplies the
		// filled background and defaults to R.drawable.bg_pin.
		this.filled = styles.getBoolean(18, false);
		this.filledBackgroundRes = styles
				.getResourceId(19, R.drawable.bg_pin);

		ctx = this.getContext();
		// Holds the color value of R.color.transparent, which setText applies to empty boxes in
		// filled mode.
		this.emptyBackgroundRes = ResourcesCompat.getColor(ctx
				.getResources(), R.color.transparent, null);

		boolean hasDivider = styles
				.getBoolean(2, false);

		float textSize = styles.getDimension(27, defaultTextSize);

		// Index 28 is an asset path for the text typeface; null keeps the default.
		String splits = styles.getString(28);

		ctx = this.getContext();

		int transparentColor = ResourcesCompat.getColor(ctx
				.getResources(), R.color.transparent, null);
		// Index 22 is the shared default background. It becomes the box's initial background and
		// the fallback for the state backgrounds at 23 active, 25 inactive, 26 done and 24 error.
		int defaultBackgroundRes = styles.getResourceId(22, transparentColor);
		this.bgActiveRes = styles
				.getResourceId(23,
						defaultBackgroundRes);
		this.bgInactiveRes = styles
				.getResourceId(25,
						defaultBackgroundRes);
		this.bgDoneRes = styles
				.getResourceId(26,
						defaultBackgroundRes);
		this.bgErrorRes = styles
				.getResourceId(24,
						defaultBackgroundRes);

		ctx = this.getContext();
		// The divider colors per state come from index 1 active, 5 inactive, 3 error and 11 done.
		this.colorActive = styles
				.getColor(1,
						ResourcesCompat.getColor(ctx
								.getResources(), R.color.black, null));

		ctx = this.getContext();
		this.colorInactive = styles
				.getColor(5,
						ResourcesCompat.getColor(ctx
								.getResources(), R.color.grey, null));

		ctx = this.getContext();
		this.colorError = styles
				.getColor(3,
						ResourcesCompat.getColor(ctx
								.getResources(), R.color.red, null));

		ctx = this.getContext();
		this.colorDone = styles
				.getColor(11,
						ResourcesCompat.getColor(ctx
								.getResources(), R.color.black, null));

		this.setBackgroundResource(defaultBackgroundRes);


		LayoutParams psLayoutParams = new FrameLayout.LayoutParams(-1, -1);
		psLayoutParams.gravity = 17;
		this.textView = new TextView(this.getContext());
		this.textView.setGravity(17);
		if (splits != null) {
			try {
				ctx = this.getContext();
				Typeface typeface = Typeface.createFromAsset(ctx
						.getAssets(), splits);
				TextView fontTarget = this.textView;
				if (fontTarget != null) {
					fontTarget.setTypeface(typeface);
				}
			} catch (Exception e) {
				// A missing or unreadable font is only logged, and the default typeface stays.
				e.printStackTrace();
			}
		}

		TextView view = this.textView;
		if (view != null) {
			view.setTextColor(textColor);
		}

		view = this.textView;
		if (view != null) {
			// Unit 0 is pixels, which matches getDimension, since that already converted the size.
			view.setTextSize(0, textSize);
		}

		this.addView(this.textView, psLayoutParams);
		// Without index 2 no divider is made, so divider stays null and setViewState then changes
		// only the box background.
		if (hasDivider) {
			LayoutParams dsLayoutParams = new LayoutParams(-1, (int) dividerHeight);
			dsLayoutParams.gravity = 80;
			// A nonzero uniform margin replaces all four sides, so 4 px gives 4 on each; 0 keeps
			// the per-side values.
			if (dividerMargin != 0.0F) {
				dividerMarginBottom = dividerMargin;
				dividerMarginRight = dividerMargin;
				dividerMarginLeft = dividerMargin;
				dividerMarginTop = dividerMargin;
			}

			dsLayoutParams.leftMargin = (int) dividerMarginLeft;
			dsLayoutParams.rightMargin = (int) dividerMarginRight;
			dsLayoutParams.bottomMargin = (int) dividerMarginBottom;
			dsLayoutParams.topMargin = (int) dividerMarginTop;
			this.addView(this.divider = new View(this.getContext()), dsLayoutParams);
		}

		// Recycled only after every read, because the array cannot be used afterwards.
		styles.recycle();
	}

	public final void setText(String value) {
		if (!this.filled) {
			TextView view = this.textView;
			if (view != null) {
				if (view != null) {
					view.setText(value);
				}
			}
		} else {
			TextView view = this.textView;
			if (view != null) {
				view.setText("");
			}

			TextView target;
			int backgroundRes;
			// An empty string selects the empty background, and any other value, null included,
			// selects the filled one. For example "5" shows no digit but gets the filled
			// background.
			if (Intrinsics.areEqual(value, "")) {
				target = this.textView;
				if (target == null) {
					return;
				}

				backgroundRes = emptyBackgroundRes;
			} else {
				target = this.textView;
				if (target == null) {
					return;
				}

				backgroundRes = filledBackgroundRes;
			}

			target.setBackgroundResource(backgroundRes);
		}

	}

	// States: -1 error, 0 inactive, 1 active, 2 done; any other value is ignored.
	public final void setViewState(int state) {
		View line;
		int backgroundRes;
		switch (state) {
			case -1:
				line = this.divider;
				if (line != null) {
					line.setBackgroundColor(this.colorError);
				}

				backgroundRes = bgErrorRes;
				break;
			case 0:
				line = this.divider;
				if (line != null) {
					line.setBackgroundColor(this.colorInactive);
				}

				backgroundRes = bgInactiveRes;
				break;
			case 1:
				line = this.divider;
				if (line != null) {
					line.setBackgroundColor(this.colorActive);
				}

				backgroundRes = bgActiveRes;
				break;
			case 2:
				line = this.divider;
				if (line != null) {
					line.setBackgroundColor(this.colorDone);
				}

				backgroundRes = bgDoneRes;
				break;
			default:
				return;
		}

		// Reached only for the four known states. The box background changes whether or not a
		// divider exists.
		this.setBackgroundResource(backgroundRes);
	}
}
