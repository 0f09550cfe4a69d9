// Stand-in for OtpView (com.github.aabhasr1:OtpView, not served by any registry here): only the members this app calls.
package in.aabhasjindal.otptextview;

/** Told of every change to the code and of the complete code. */
public interface OTPListener {

    void onInteractionListener();

    void onOTPComplete(String otp);
}
