/*
 * Receives the outcome of a fingerprint authentication attempt, with text for the help and error
 * cases.
 */
package app.fingerprint;

import androidx.annotation.NonNull;

public interface FingerprintListener {

    void onHelp(@NonNull CharSequence helpString);

    void onError(@NonNull CharSequence errorString);

    void onSucceeded();

    void onFailed();
}
