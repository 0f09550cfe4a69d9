/*
 * Bridges the PIN input to the verification screen: a completed code goes to the fragment's
 * submitCode, and clearing the input does nothing.
 */
package app.verification;

import com.ralsafen.android.ui.codeverification.CodeVerificationFragment;

import kotlin.jvm.internal.Intrinsics;

import app.ui.pinview.PinInputCallback;

public final class CodeVerificationListener implements PinInputCallback {
    public final CodeVerificationFragment fragment;

    public CodeVerificationListener(CodeVerificationFragment codeVerificationFragment) {
        this.fragment = codeVerificationFragment;
    }

    @Override
    public void onClear() {
    }

    @Override
    public void onComplete(String str) {
        Intrinsics.checkNotNullParameter(str, "otp");
        // Each completed entry is submitted, so submitCode sees every completed entry.
        this.fragment.submitCode(str);
    }
}
