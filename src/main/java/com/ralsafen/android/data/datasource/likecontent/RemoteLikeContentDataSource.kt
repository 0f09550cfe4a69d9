/*
 * Exposes the Firestore "likes" collection as live query streams and suspending writes. The two
 * find methods each wrap a snapshot listener in a cold callbackFlow. Every snapshot becomes a
 * Result2.Success holding the matching LikeContent list, and a listener failure ends the flow.
 * addLike and removeLike address one document per like at "likes/<uid>" and suspend until
 * Firestore finishes or fails.
 */
package com.ralsafen.android.data.datasource.likecontent

import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.QuerySnapshot
import com.ralsafen.android.domain.entity.LikeContent
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.tasks.await
import app.ui.binding.Result2
import timber.log.Timber

class RemoteLikeContentDataSource(
    private val firestore: FirebaseFirestore
) : LikeContentDataSource {
    /**
     * Each collection of the returned flow registers its own listener, so two collectors mean two
     * Firestore listeners for the same query.
     */
    override fun findLikeByUidContent(uidContent: String): Flow<Result2<List<LikeContent>>> {
        val collection = firestore.collection("likes")
        val query = collection.whereEqualTo("uidContent", uidContent)
        return callbackFlow<Result2<List<LikeContent>>> {
            val eventListener = object : EventListener<QuerySnapshot> {
                override fun onEvent(
                    value: QuerySnapshot?,
                    error: FirebaseFirestoreException?
                ) {
                    var value = value
                    var e = error
                    // A null snapshot with no error reaches close(null), which ends the flow
                    // normally without emitting; a non-null error ends it with that exception.
                    if (e != null || value == null) {
                        // Only report the error while the channel is still open; the channel is closed either way
                        if (!isClosedForSend) {
                            Timber.e(e)
                        }
                        close(e)
                        return
                    } else {
                        // Only emit the snapshot while the channel is still open
                        if (!isClosedForSend) {
                            val list = value.toObjects(
                                LikeContent::class.java
                            )
                            // trySend does not suspend and its result is ignored, so a snapshot
                            // that does not fit the channel buffer is dropped.
                            trySend(Result2.Success(list))
                        }
                    }
                }
            }
            val registration =
                query.addSnapshotListener(eventListener)

            // awaitClose keeps the producer alive until the collector cancels or close runs, then
            // removes the listener; without it callbackFlow fails at runtime.
            awaitClose { registration.remove() }
        }
    }

    override suspend fun addLike(content: LikeContent) {
        // The document id is content.uid, so adding a like with an existing uid overwrites that
        // document instead of creating a second one.
        firestore.document("likes/${content.uid}")
            .set(content)
            .await()
    }

    override fun findLikeByUidUser(uidUser: String): Flow<Result2<List<LikeContent>>> {
        val collection = firestore.collection("likes")
        val query = collection.whereEqualTo("uidUser", uidUser)
        // Same flow as findLikeByUidContent, filtered on "uidUser" instead.
        return callbackFlow<Result2<List<LikeContent>>> {
            val eventListener = object : EventListener<QuerySnapshot> {
                override fun onEvent(
                    value: QuerySnapshot?,
                    error: FirebaseFirestoreException?
                ) {
                    var value = value
                    var e = error
                    if (e != null || value == null) {
                        // Only report the error while the channel is still open; the channel is closed either way
                        if (!isClosedForSend) {
                            Timber.e(e)
                        }
                        close(e)
                        return
                    } else {
                        // Only emit the snapshot while the channel is still open
                        if (!isClosedForSend) {
                            val list = value.toObjects(
                                LikeContent::class.java
                            )
                            trySend(Result2.Success(list))
                        }
                    }
                }
            }
            val registration =
                query.addSnapshotListener(eventListener)

            awaitClose { registration.remove() }
        }
    }

    override suspend fun removeLike(content: LikeContent) {
        // Deletes the document written by addLike for the same uid; await rethrows a failed task
        // as an exception.
        firestore.document("likes/${content.uid}")
            .delete()
            .await()
    }
}
