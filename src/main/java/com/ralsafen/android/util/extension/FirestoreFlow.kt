package com.ralsafen.android.util.extension

import app.ui.binding.Result2
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.Query
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import timber.log.Timber

/**
 * The query's results as a flow: the whole list again on every change. A listener error is logged and ends the
 * flow with that error.
 */
inline fun <reified T> Query.collectAsFlow(): Flow<Result2<List<T>>> = callbackFlow {
    val registration = addSnapshotListener { snapshot, error ->
        if (error == null && snapshot != null) {
            if (!isClosedForSend) trySend(Result2.Success(snapshot.toObjects(T::class.java)))
        } else {
            if (!isClosedForSend) Timber.e(error)
            close(error)
        }
    }
    awaitClose { registration.remove() }
}

/** The document as a flow, on every change; nothing is sent while it does not exist. */
inline fun <reified T> DocumentReference.collectAsFlow(): Flow<Result2<T>> = callbackFlow {
    val registration = addSnapshotListener { snapshot, error ->
        if (error == null && snapshot != null) {
            if (!isClosedForSend) snapshot.toObject(T::class.java)?.let { trySend(Result2.Success(it)) }
        } else {
            if (!isClosedForSend) Timber.e(error)
            close(error)
        }
    }
    awaitClose { registration.remove() }
}
