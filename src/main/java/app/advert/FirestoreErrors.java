package app.advert;

import com.google.firebase.firestore.FirebaseFirestoreException;

import logging.Logger;

/**
 * Static helpers for reporting Firestore failures through Logger.
 */
public final class FirestoreErrors {
    // Logs the error; the wrapping exception is created but not used.
    public static void logFirestoreError(FirebaseFirestoreException error, FirebaseFirestoreException cause, String message) {
        Logger.log(error);
        new Exception(cause);
    }
}
