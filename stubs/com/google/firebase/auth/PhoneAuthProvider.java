// Stand-in for Firebase Auth (not served by any registry here): only the members this app calls.
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

/**
 * Phone verification without SMS: verifyPhoneNumber answers onCodeSent at once; the verification id is the phone
 * number and the code to type is {@link #SMS_CODE}.
 */
public final class PhoneAuthProvider {
    public static final String SMS_CODE = "123456";

    private PhoneAuthProvider() {}

    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    public static void verifyPhoneNumber(PhoneAuthOptions options) {
        options.callbacks.onCodeSent(options.phoneNumber, new ForceResendingToken());
    }

    public abstract static class OnVerificationStateChangedCallbacks {
        public void onCodeSent(String verificationId, ForceResendingToken token) {}

        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException exception);
    }

    public static final class ForceResendingToken {
        ForceResendingToken() {}
    }
}
