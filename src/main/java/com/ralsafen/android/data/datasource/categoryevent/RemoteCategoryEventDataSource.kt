/*
 * Streams the verified event categories from Firestore as a cold Flow. Each collection opens a
 * snapshot listener on a name-sorted query limited to VerificationState.VALID and sends every
 * snapshot as Result2.Success. On error, the listener logs the exception and ends the flow. The
 * listener exists only while the flow is collected.
 */
package com.ralsafen.android.data.datasource.categoryevent

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.ralsafen.android.domain.entity.CategoryEvent
import com.ralsafen.android.util.VerificationState
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import app.ui.binding.Result2
import timber.log.Timber

class RemoteCategoryEventDataSource(private val firestore: FirebaseFirestore) : CategoryEventDataSource {

    override fun observeCategoryEvents(): Flow<Result2<List<CategoryEvent>>> {
        val query: Query = firestore.collection("events-category")
            .orderBy("name", Query.Direction.ASCENDING)
            .whereEqualTo("verificationState", VerificationState.VALID)
        return callbackFlow {
            val registration =
                query.addSnapshotListener { snapshot, exception ->
                if (exception == null && snapshot != null) {
                    if (!isClosedForSend) {
                        val list = snapshot.toObjects(CategoryEvent::class.java)
                        trySend(Result2.Success(list))
                    }
                } else {
                    if (!isClosedForSend) {
                        Timber.e(exception)
                    }
                    // The flow closes with the exception, so collectors get it thrown rather than
                    // as a Result2 value, and no failure Result2 is ever sent.
                    close(exception)
                }
            }
            awaitClose { registration.remove() }
        }
    }
}
