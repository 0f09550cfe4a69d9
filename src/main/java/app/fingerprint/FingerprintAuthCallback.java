/*
 * Forwards each FingerprintManager authentication callback to the listener, passing on the help
 * and error text and dropping the numeric codes and the result object.
 */
package app.fingerprint;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

import androidx.annotation.Nullable;

public final class FingerprintAuthCallback extends FingerprintManager.AuthenticationCallback {

    public final Context context;

    @Nullable public CancellationSignal cancellationSignal;
    /**
     * Must be set before authentication starts, because every callback calls it without a null
     * check.
     */
    @Nullable public FingerprintListener listener;

    public FingerprintAuthCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        listener.onError(errString);
    }

    @Override
    public void onAuthenticationFailed() {
        listener.onFailed();
    }

    @Override
    public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
        listener.onHelp(helpString);
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        listener.onSucceeded();
    }
}
