/*
 * Turns a Firestore document listener into a Flow of CreditCost results for one uid. Each
 * collection registers a snapshot listener that pushes mapped documents into the callbackFlow
 * channel until an error or missing snapshot closes it; cancelling collection removes the
 * listener.
 */
package com.ralsafen.android.data.datasource.credit

import app.ui.binding.Result2
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import com.ralsafen.android.domain.entity.CreditCost
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import timber.log.Timber

class RemoteCreditCostDataSource constructor(
    private val firestore: FirebaseFirestore
) : CreditCostDataSource {

    override fun fetchCreditCost(uid: String): Flow<Result2<CreditCost>> {
        val documentRef = firestore.document("publishing-credit-costs/$uid")
        return callbackFlow {
            val registration =
                documentRef.addSnapshotListener(SnapshotListener(this))
            // Suspends until the channel closes or the collector cancels, then unregisters the
            // listener.
            awaitClose { registration.remove() }
        }
    }

    // Emits every document that maps to a CreditCost; closes the flow on error or a missing snapshot.
    private class SnapshotListener(private val producerScope: ProducerScope<Result2<CreditCost>>) :
        EventListener<DocumentSnapshot> {
        override fun onEvent(snapshot: DocumentSnapshot?, exception: FirebaseFirestoreException?) {
            if (exception != null || snapshot == null) {
                if (!producerScope.isClosedForSend) {
                    Timber.e(exception)
                }
                // With a null exception this ends the flow normally instead of failing it.
                producerScope.close(exception)
            } else if (!producerScope.isClosedForSend) {
                // toObject yields null for an absent document, so nothing is emitted then.
                snapshot.toObject(CreditCost::class.java)?.let {
                    // trySend never suspends inside the callback; a value the channel cannot take
                    // is dropped.
                    producerScope.trySend(Result2.Success(it))
                }
            }
        }
    }
}
