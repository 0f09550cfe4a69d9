package app.advert;

import com.google.firebase.firestore.FirebaseFirestoreException;

import timber.log.Timber;

/**
 * Static helpers for reporting Firestore failures through Logger.
 */
public final class FirestoreErrors {
    // Logs the error; the wrapping exception is created but not used.
    public static void logFirestoreError(FirebaseFirestoreException error, FirebaseFirestoreException cause, String message) {
        Timber.e(error);
        new Exception(cause);
    }
}
