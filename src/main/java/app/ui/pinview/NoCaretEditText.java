/*
 * A numeric edit field with a hidden caret, transparent text and no background. Its selection is
 * forced to the end, so input can only extend or trim the tail.
 */
package app.ui.pinview;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;

import androidx.appcompat.widget.AppCompatEditText;

import com.ralsafen.android.R;

public final class NoCaretEditText extends AppCompatEditText {

	public NoCaretEditText(Context context) {
		super(context, null);
		setCursorVisible(false);
		setTextColor(context.getResources()
				.getColor(R.color.transparent));
		setBackgroundDrawable(null);
		setInputType(InputType.TYPE_CLASS_NUMBER);
		setSelectAllOnFocus(false);
		setTextIsSelectable(false);
	}

	// Keeps the selection pinned to the end of the text.
	@Override
	public void onSelectionChanged(int selStart, int selEnd) {
		Editable text = this.getText();
		if (text != null) {
			if ((selStart != text.length())
					|| (selEnd != text.length())) {
				// Tapping position 1 of "123" reports 1,1; this moves the selection to 3,3, which
				// fires onSelectionChanged again and then reaches super.
				this.setSelection(text.length(),
						text.length());
				return;
			}
		}

		// With null text the end check is skipped and the selection passes through unchanged.
		super.onSelectionChanged(selStart, selEnd);
	}
}
