// Stand-in for OtpView (com.github.aabhasr1:OtpView, not served by any registry here): only the members this app calls.
package in.aabhasjindal.otptextview;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.FrameLayout;

import app.ui.pinview.PinInputCallback;

/**
 * A one-time-code input: one numeric field of {@link #LENGTH} digits. The listener hears when the
 * field is cleared and gets the code once all digits are entered.
 */
public class OtpTextView extends FrameLayout {

    public static final int LENGTH = 6;

    private final EditText input;
    private PinInputCallback otpListener;

    public OtpTextView(Context context) {
        this(context, null);
    }

    public OtpTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OtpTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        input.setFilters(new InputFilter[] {new InputFilter.LengthFilter(LENGTH)});
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (otpListener == null) {
                    return;
                }
                if (s.length() == 0) {
                    otpListener.onClear();
                } else if (s.length() == LENGTH) {
                    otpListener.onComplete(s.toString());
                }
            }
        });
        addView(input, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOtpListener(PinInputCallback otpListener) {
        this.otpListener = otpListener;
    }

    /** The digits entered so far. */
    public String getOtp() {
        return input.getText().toString();
    }
}
