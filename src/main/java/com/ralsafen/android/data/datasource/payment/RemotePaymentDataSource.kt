/*
 * Streams payment-related data from Firestore and writes new payments. Each fetch method turns a
 * snapshot listener into a callbackFlow that emits the whole mapped list, wrapped in Success, on
 * every snapshot, so collectors get the current list and then each update. A listener error is
 * logged and closes the flow with that error, which reaches the collector as an exception. The
 * listener lives only while the flow is collected, and cancelling collection removes it.
 */
package com.ralsafen.android.data.datasource.payment

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.ralsafen.android.domain.entity.EquivalentMoneyCredit
import com.ralsafen.android.domain.entity.Payment
import com.ralsafen.android.domain.entity.PaymentNetwork
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.tasks.await
import app.ui.binding.Result2
import app.ui.binding.Result2.Success
import timber.log.Timber

class RemotePaymentDataSource(private val firestore: FirebaseFirestore) : PaymentDataSource {
    override fun fetchEquivalentMoneyCredit(): Flow<Result2<List<EquivalentMoneyCredit>>> {
        val reference = firestore.collection("credit-prices")
        return callbackFlow {
            val registration =
                reference.addSnapshotListener { value, error ->
                if (error == null && value != null) {
                    // Skips emitting once the collector has cancelled or the flow has already
                    // closed, since the listener can still fire until it is removed.
                    if (!isClosedForSend) {
                        trySend(Success(value.toObjects(EquivalentMoneyCredit::class.java)))
                    }
                } else {
                    if (!isClosedForSend) {
                        Timber.e(error)
                    }
                    close(error)
                }
            }
            // Keeps the producer alive until the collector stops, as callbackFlow requires, and
            // removing the registration here detaches the Firestore listener.
            awaitClose { registration.remove() }
        }
    }

    override fun findByUidOwner(uid: String): Flow<Result2<List<Payment>>> {
        val query = firestore.collection("users/$uid/payments")
            .orderBy("createdAt", Query.Direction.DESCENDING)
        return callbackFlow {
            val registration =
                query.addSnapshotListener { value, error ->
                if (error == null && value != null) {
                    if (!isClosedForSend) {
                        trySend(Success(value.toObjects(Payment::class.java)))
                    }
                } else {
                    if (!isClosedForSend) {
                        Timber.e(error)
                    }
                    close(error)
                }
            }
            awaitClose { registration.remove() }
        }
    }

    override fun fetchPaymentNetworks(): Flow<Result2<List<PaymentNetwork>>> {
        val query = firestore.collection("payment-networks")
            .orderBy("name", Query.Direction.ASCENDING)
        return callbackFlow {
            val registration =
                query.addSnapshotListener { value, error ->
                if (error == null && value != null) {
                    if (!isClosedForSend) {
                        trySend(Success(value.toObjects(PaymentNetwork::class.java)))
                    }
                } else {
                    if (!isClosedForSend) {
                        Timber.e(error)
                    }
                    close(error)
                }
            }
            awaitClose { registration.remove() }
        }
    }

    override suspend fun add(payment: Payment) {
        // The new document's generated id is stored inside the payment itself.
        firestore.collection("users/${payment.uidUser}/payments").document().apply {
            set(payment.copy(uid = id)).await()
        }
    }
}
