package listener;

import android.view.View;

import com.ralsafen.android.R;
import com.ralsafen.android.ui.codeverification.CodeVerificationFragment;

import in.aabhasjindal.otptextview.OtpTextView;

/**
 * The verify button of the code screen: submits the code typed in the pin view (a blank code is
 * ignored by submitCode).
 */
public final class VerifyClickListener implements View.OnClickListener {
    public final CodeVerificationFragment fragment;

    public VerifyClickListener(CodeVerificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        OtpTextView pinView = fragment.requireView().findViewById(R.id.pinView);
        fragment.submitCode(pinView.getOtp());
    }
}
