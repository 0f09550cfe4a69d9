/*
 * Reads and writes group data in Firestore, with each membership stored on both sides: the user
 * under groups/{group}/users and a copy of the group under users/{user}/belonged-groups. Add and
 * remove write both sides one after the other. The three find methods wrap a snapshot listener in
 * a callbackFlow. Each change emits a new Success, a listener error closes the flow, and the
 * listener is removed once collection stops.
 */
package com.ralsafen.android.data.datasource.group

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.SetOptions
import com.ralsafen.android.domain.entity.Group
import com.ralsafen.android.domain.entity.User
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.tasks.await
import app.ui.binding.Result2
import timber.log.Timber

class RemoteGroupDataSource(private val firestore: FirebaseFirestore) : GroupDataSource {
    override suspend fun removeUserFromGroup(pair: Pair<Group, User>) {
        // Each delete is awaited in turn, so an exception from the group-side delete means the
        // user-side delete never runs.
        firestore.document("groups/${pair.first.uid}/users/${pair.second.uid}").delete().await()
        firestore.document("users/${pair.second.uid}/belonged-groups/${pair.first.uid}").delete()
            .await()
    }

    override suspend fun addUserToGroup(pair: Pair<Group, User>) {
        firestore.document("groups/${pair.first.uid}/users/${pair.second.uid}").set(pair.second)
            .await()
        firestore.document("users/${pair.second.uid}/belonged-groups/${pair.first.uid}")
            .set(pair.first).await()
    }

    override fun findByUidOwner(uid: String): Flow<Result2<List<Group>>> {
        // Matches groups whose uidOwner equals the given uid, sorted by title in ascending order.
        val query = firestore.collection("groups").whereEqualTo("uidOwner", uid)
            .orderBy("title", Query.Direction.ASCENDING)
        return callbackFlow {
            // Sends are skipped once the channel is closed for send
            val registration =
                query.addSnapshotListener { value, error ->
                if (error == null && value != null) {
                    // The listener can still fire after the collector is cancelled but before
                    // awaitClose removes it, so sends are skipped once the channel is closed; the
                    // result of trySend is not checked.
                    if (!isClosedForSend) {
                        val list = value.toObjects(Group::class.java)
                        trySend(Result2.Success(list))
                    }
                } else {
                    if (!isClosedForSend) {
                        Timber.e(error)
                    }
                    // A non-null error ends the flow with that exception. If both value and error
                    // are null, close(null) completes the flow normally instead.
                    close(error)
                }
            }
            // Suspends until the channel closes or the collector cancels, then detaches the
            // Firestore listener.
            awaitClose { registration.remove() }
        }
    }

    override fun findByUid(uid: String): Flow<Result2<Group>> {
        val document = firestore.document("groups/$uid")
        return callbackFlow {
            val registration =
                document.addSnapshotListener { value, error ->
                if (error == null && value != null) {
                    if (!isClosedForSend) {
                        val group = value.toObject(Group::class.java)
                        // toObject returns null for a missing document, so a deleted group emits
                        // nothing and the flow stays open.
                        if (group != null) {
                            trySend(Result2.Success(group))
                        }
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

    override suspend fun updateGroup(data: Group) {
        // With merge, fields present in data overwrite stored ones, and fields absent from data
        // are kept.
        firestore.document("groups/${data.uid}").set(data, SetOptions.merge()).await()
    }

    override suspend fun add(data: Group) {
        val docRef = firestore.collection("groups").document()
        // The uid field is set to the generated id, so it matches the document path used by
        // findByUid and deleteGroup.
        docRef.set(data.copy(uid = docRef.id)).await()
    }

    override fun findByUidMember(uid: String): Flow<Result2<List<Group>>> {
        // Reads the group copies written by addUserToGroup; updateGroup only writes groups/{uid},
        // so these copies keep the values from when the user was added.
        val query = firestore.collection("users/$uid/belonged-groups")
            .orderBy("title", Query.Direction.ASCENDING)
        return callbackFlow {
            val registration =
                query.addSnapshotListener { value, error ->
                if (error == null && value != null) {
                    if (!isClosedForSend) {
                        val list = value.toObjects(Group::class.java)
                        trySend(Result2.Success(list))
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

    override suspend fun deleteGroup(data: Group) {
        // Removes only the group document; Firestore leaves its users subcollection and every
        // user's belonged-groups entry in place.
        firestore.document("groups/${data.uid}").delete().await()
    }
}
