/*
 * Stores and streams view-content records in the Firestore "vues" collection. Writes go to the
 * document keyed by the content's uid. Reads turn a live equality query on uidContent into a Flow
 * that emits the matching list on every snapshot until collection stops.
 */
package com.ralsafen.android.data.datasource.vuecontent

import com.google.firebase.firestore.FirebaseFirestore
import com.ralsafen.android.domain.entity.VueContent
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.tasks.await
import timber.log.Timber
import app.ui.binding.Result2

class RemoteVueContentDataSource(private val firestore: FirebaseFirestore) : VueContentDataSource {

    override suspend fun postContent(content: VueContent) {
        // set replaces the whole document at that path, and await suspends until the write
        // completes or throws its failure.
        firestore.document("vues/${content.uid}").set(content).await()
    }

    override fun findVueByUidContent(uidContent: String): Flow<Result2<List<VueContent>>> {
        val query = firestore.collection("vues")
            .whereEqualTo("uidContent", uidContent)
        return callbackFlow {
            val registration =
                query.addSnapshotListener { snapshot, exception ->
                if (exception == null && snapshot != null) {
                    if (!isClosedForSend) {
                        val list = snapshot.toObjects(VueContent::class.java)
                        // Each snapshot sends the complete current match list, not a change set,
                        // so no matches emits an empty list.
                        trySend(Result2.Success(list))
                    }
                } else {
                    if (!isClosedForSend) {
                        Timber.e(exception)
                    }
                    // A failed snapshot ends the flow with the listener's error
                    close(exception)
                }
            }
            // Keeps the flow open between callbacks and detaches the Firestore listener once the
            // flow closes or its collector cancels.
            awaitClose { registration.remove() }
        }
    }
}
