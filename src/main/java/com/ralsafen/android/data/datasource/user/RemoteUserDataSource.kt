/*
 * Keeps user profiles in Firestore and profile photos in Firebase Storage, using FirebaseAuth only
 * to find the signed-in user's uid. Suspend methods make one read or write and wait for it with
 * await. Flow methods wrap a snapshot listener in callbackFlow: they emit Result2.Success for each
 * snapshot, end with the listener's error, and remove the listener when collection stops. Follow
 * relations are stored twice, in users/{uid}/followings and users/{uid}/followers, and follow and
 * unfollow write both.
 */
package com.ralsafen.android.data.datasource.user

import android.net.Uri
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ktx.toObject
import com.google.firebase.firestore.ktx.toObjects
import com.google.firebase.storage.FirebaseStorage
import com.ralsafen.android.domain.entity.User
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.tasks.await
import app.ui.binding.Result2

class RemoteUserDataSource(
        private val auth: FirebaseAuth,
        private val firestore: FirebaseFirestore,
        private val storage: FirebaseStorage
) : UserDataSource {

    /**
     * Returns null when the document is missing. Any Firestore failure is rethrown as
     * IllegalStateException, with the original's toString as the message rather than as its cause.
     */
    override suspend fun getUserByUidAsync(uid: String): User? = try {
        firestore.document("users/$uid")
                .get()
                .await()
                .toObject<User>()
    } catch (ex: Exception) {
        throw IllegalStateException(ex.toString())
    }

    /**
     * Uploads to user-profile-images/{current uid}, so each upload replaces the user's previous
     * photo. The URL is read only after putFile completes, so it points to the new file. With no
     * signed-in user, currentUser!! throws inside the try, and that error is also wrapped as
     * IllegalStateException.
     */
    override suspend fun updateUserPhoto(uri: Uri): String = try {
        storage.getReference("user-profile-images")
                .child(auth.currentUser!!.uid)
                .let { profileImageRef ->
                    profileImageRef.putFile(uri).await()
                    profileImageRef.downloadUrl.await().toString()
                }
    } catch (ex: Exception) {
        throw IllegalStateException(ex.toString())
    }

    /**
     * set replaces the whole document. Unlike the reads, failures here are not wrapped.
     */
    override suspend fun saveUser(user: User) {
        firestore.document("users/${user.uid}")
                .set(user)
                .await()
    }

    override fun getUserByUid(uidLikeUser: String): Flow<Result2<User>> = callbackFlow<Result2<User>> {
        val registration =
            firestore.document("users/$uidLikeUser")
                .addSnapshotListener { snapshot, error ->
                    if (snapshot != null && error == null) {
                        if (!isClosedForSend) {
                            // When the document is missing, toObject gives null and nothing is
                            // sent, so the flow stays silent instead of emitting.
                            snapshot.toObject<User>()?.also { user -> trySend(Result2.Success(user)) }
                        }
                    } else {
                        if (!isClosedForSend) {
                            error!!.printStackTrace()
                        }
                        // Closing with the error makes collectors receive it as an exception, and
                        // the flow ends.
                        close(error)
                    }
                }
        // Suspends until the collector cancels or close is called, then removes the listener so
        // Firestore stops pushing snapshots.
        awaitClose { registration.remove() }
    }

    /**
     * One-shot version of getFollowings. An empty subcollection gives an empty list.
     */
    override suspend fun getFollowingsAsync(uidUser: String): List<User> {
        val query = firestore.collection("users/$uidUser/followings")
        return try {
            query.get()
                    .await()
                    .toObjects<User>()
        } catch (ex: Exception) {
            throw IllegalStateException(ex.toString())
        }
    }

    override fun getFollowings(uidUser: String): Flow<Result2<List<User>>> = callbackFlow<Result2<List<User>>> {
        val registration =
            firestore.collection("users/$uidUser/followings")
                .addSnapshotListener { snapshot, error ->
                    if (snapshot != null && error == null) {
                        if (!isClosedForSend) {
                            // Each change to any document in the subcollection re-emits the full
                            // list.
                            trySend(Result2.Success(snapshot.toObjects<User>()))
                        }
                    } else {
                        if (!isClosedForSend) {
                            error!!.printStackTrace()
                        }
                        close(error)
                    }
                }
        awaitClose { registration.remove() }
    }

    /**
     * Same listener pattern, over the members stored under the group.
     */
    override fun getUsersByGroupUid(uidGroup: String): Flow<Result2<List<User>>> = callbackFlow<Result2<List<User>>> {
        val registration =
            firestore.collection("groups/$uidGroup/users")
                .addSnapshotListener { snapshot, error ->
                    if (snapshot != null && error == null) {
                        if (!isClosedForSend) {
                            trySend(Result2.Success(snapshot.toObjects<User>()))
                        }
                    } else {
                        if (!isClosedForSend) {
                            error!!.printStackTrace()
                        }
                        close(error)
                    }
                }
        awaitClose { registration.remove() }
    }

    /**
     * Reads the followers side that follow writes.
     */
    override fun getFollowers(uidUser: String): Flow<Result2<List<User>>> = callbackFlow<Result2<List<User>>> {
        val registration =
            firestore.collection("users/$uidUser/followers")
                .addSnapshotListener { snapshot, error ->
                    if (snapshot != null && error == null) {
                        if (!isClosedForSend) {
                            trySend(Result2.Success(snapshot.toObjects<User>()))
                        }
                    } else {
                        if (!isClosedForSend) {
                            error!!.printStackTrace()
                        }
                        close(error)
                    }
                }
        awaitClose { registration.remove() }
    }

    /**
     * Deletes only the user document. Firestore does not delete its followings or followers
     * subcollections with it.
     */
    override suspend fun removeUser(user: User) {
        firestore.document("users/${user.uid}")
                .delete()
                .await()
    }

    // Writes both sides of the relation: the follower's "followings" and the followed user's "followers".
    override suspend fun follow(users: Pair<User, User>) {
        // first is the follower and second the followed user. Each side stores a full copy of the
        // other user as it was at this moment. The two writes are separate, so if the second
        // fails, only the followings side exists.
        firestore.document("users/${users.first.uid}/followings/${users.second.uid}")
                .set(users.second)
                .await()
        firestore.document("users/${users.second.uid}/followers/${users.first.uid}")
                .set(users.first)
                .await()
    }

    override suspend fun unfollow(users: Pair<User, User>) {
        // Deletes both sides in the same order as follow. Deleting a document that does not exist
        // succeeds, so calling unfollow again has no effect.
        firestore.document("users/${users.first.uid}/followings/${users.second.uid}")
                .delete()
                .await()
        firestore.document("users/${users.second.uid}/followers/${users.first.uid}")
                .delete()
                .await()
    }

    /**
     * True only when a user is signed in and has a profile document. A read failure comes through
     * as IllegalStateException instead of returning false.
     */
    override suspend fun isLogged(): Boolean = when (auth.currentUser) {
        null -> false
        else -> getUserByUidAsync(auth.currentUser!!.uid) != null
    }
}
