/*
 * Stores and reads events through Firestore and Firebase Storage: events live in the top-level
 * "events" collection, each user's favorites are kept under "users/<uid>/favorite-events", and
 * images go to Storage under "events". Writes and one-shot reads are suspend functions that await
 * the Firebase task. Each find method wraps a snapshot listener in a callbackFlow. Every delivered
 * snapshot is emitted as a Result2.Success of the mapped objects, and a listener error closes the
 * flow with that error.
 */
package com.ralsafen.android.data.datasource.event

import android.net.Uri
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.SetOptions
import com.google.firebase.firestore.ktx.toObjects
import com.google.firebase.storage.FirebaseStorage
import com.ralsafen.android.domain.entity.Event
import com.ralsafen.android.util.VerificationState
import dateutil.getStartOfDay
import java.util.UUID
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.tasks.await
import app.ui.binding.Result2

class RemoteEventDataSource(
    private val firestore: FirebaseFirestore,
    private val storage: FirebaseStorage,
    auth: FirebaseAuth,
) : EventDataSource {

    override suspend fun add(event: Event) {
        // document() makes a new ID on the client, and copy(uid = id) stores that ID inside the
        // event. Any uid the caller passed is overwritten, and later path lookups by event.uid
        // reach this document.
        firestore.collection("events").document()
            .run { set(event.copy(uid = id)) }
            .await()
    }


    /**
     * Works only if event.uid is the document ID, as add assigns it.
     */
    override suspend fun deleteEvent(event: Event) {
        firestore.document("events/${event.uid}")
            .delete()
            .await()
    }


    override suspend fun addEvent(event: Event) {
        // Merge creates the document if it is absent. If it exists, the event's fields overwrite
        // stored ones and stored fields the event lacks are kept.
        firestore.document("events/${event.uid}")
            .set(event, SetOptions.merge())
            .await()
    }


    override fun findAll(): Flow<Result2<List<Event>>> {
        // Keeps only VALID events dated from the start of today onward. Events on the same date
        // are ordered by updatedAt, then createdAt, then likeCount, each descending. The first
        // orderBy is on date because the range filter is on date.
        val query = firestore.collection("events")
            .orderBy("date", Query.Direction.ASCENDING)
            .orderBy("updatedAt", Query.Direction.DESCENDING)
            .orderBy("createdAt", Query.Direction.DESCENDING)
            .orderBy("likeCount", Query.Direction.DESCENDING)
            .whereEqualTo("verificationState", VerificationState.VALID)
            .whereGreaterThanOrEqualTo("date", getStartOfDay())
        // Turns the listener callbacks into a cold Flow. Each collector registers its own
        // listener.
        return callbackFlow {
            val registration =
                query.addSnapshotListener { snapshot, error ->
                if (error == null && snapshot != null) {
                    // The isClosedForSend check skips sending once the flow has been closed, for
                    // example after an earlier error.
                    if (!isClosedForSend) trySend(Result2.Success(snapshot.toObjects<Event>()))
                } else {
                    if (!isClosedForSend) error!!.printStackTrace()
                    // Closing with the error ends the flow, so collectors receive the exception
                    // rather than a Result2 failure value.
                    close(error)
                }
            }
            // Keeps the producer alive until the collector cancels or close is called, then
            // removes the Firestore listener so it stops receiving updates.
            awaitClose { registration.remove() }
        }
    }

    /**
     * Returns all of an advertiser's events, newest first. There is no date or verification
     * filter, so past and unverified events are included.
     */
    override fun findByUidOwner(uidAdvertiser: String): Flow<Result2<List<Event>>> {
        val query = firestore.collection("events")
            .whereEqualTo("uidAdvertiser", uidAdvertiser)
            .orderBy("createdAt", Query.Direction.DESCENDING)
        return callbackFlow {
            val registration =
                query.addSnapshotListener { snapshot, error ->
                if (error == null && snapshot != null) {
                    if (!isClosedForSend) trySend(Result2.Success(snapshot.toObjects<Event>()))
                } else {
                    if (!isClosedForSend) error!!.printStackTrace()
                    close(error)
                }
            }
            awaitClose { registration.remove() }
        }
    }


    /**
     * Listens to a single event document by its ID.
     */
    override fun findByUid(uid: String): Flow<Result2<Event>> {
        val reference = firestore.document("events/$uid")
        return callbackFlow {
            val registration =
                reference.addSnapshotListener { querySnapshot, error ->
                if (error != null || querySnapshot == null) {
                    if (!isClosedForSend) error!!.printStackTrace()
                    close(error)
                    return@addSnapshotListener
                }
                // toObject returns null when the document does not exist. In that case nothing is
                // emitted, so collectors keep the last value they received.
                if (!isClosedForSend) querySnapshot.toObject(Event::class.java)
                    ?.let { trySend(Result2.Success(it)) }
            }
            awaitClose { registration.remove() }
        }
    }


    override suspend fun uploadImage(uri: Uri): String {
        try {
            // A random UUID name keeps separate uploads from colliding in the "events" folder.
            val ref = storage.getReference("events").child(UUID.randomUUID().toString())
            ref.putFile(uri).await()
            // The download URL is requested only after the upload has finished.
            val url = ref.downloadUrl.await()
            return url.toString()
        } catch (e: java.lang.Exception) {
            // Any failure is rethrown as IllegalStateException with the original's text as its
            // message. The original is not attached as the cause.
            throw IllegalStateException(e.toString())
        }
    }


    override fun findByUidCategory(uidCategoryEvent: String): Flow<Result2<List<Event>>> {
        // Upcoming VALID events of one category in date order, filtered the same way as findAll.
        val query = firestore.collection("events")
            .whereEqualTo("uidCategoryEvent", uidCategoryEvent)
            .orderBy("date", Query.Direction.ASCENDING)
            .whereEqualTo("verificationState", VerificationState.VALID)
            .whereGreaterThanOrEqualTo("date", getStartOfDay())
        return callbackFlow {
            val registration =
                query.addSnapshotListener { snapshot, error ->
                if (error == null && snapshot != null) {
                    if (!isClosedForSend) trySend(Result2.Success(snapshot.toObjects<Event>()))
                } else {
                    if (!isClosedForSend) error!!.printStackTrace()
                    close(error)
                }
            }
            awaitClose { registration.remove() }
        }
    }

    /**
     * All events of an establishment, newest first, with no state or date filter.
     */
    override fun findByUidEstablishment(uidEstablishment: String): Flow<Result2<List<Event>>> {
        val query = firestore.collection("events")
            .whereEqualTo("uidEstablishment", uidEstablishment)
            .orderBy("createdAt", Query.Direction.DESCENDING)
        return callbackFlow {
            val registration =
                query.addSnapshotListener { snapshot, error ->
                if (error == null && snapshot != null) {
                    if (!isClosedForSend) trySend(Result2.Success(snapshot.toObjects<Event>()))
                } else {
                    if (!isClosedForSend) error!!.printStackTrace()
                    close(error)
                }
            }
            awaitClose { registration.remove() }
        }
    }


    override fun findFavoriteEvent(uid: String): Flow<Result2<List<Event>>> {
        // Listens to the user's favorites subcollection, newest first by the createdAt field
        // stored in each copied event.
        val query = firestore.collection("users/$uid/favorite-events")
            .orderBy("createdAt", Query.Direction.DESCENDING)
        return callbackFlow {
            val registration =
                query.addSnapshotListener { snapshot, error ->
                if (error == null && snapshot != null) {
                    if (!isClosedForSend) trySend(Result2.Success(snapshot.toObjects<Event>()))
                } else {
                    if (!isClosedForSend) error!!.printStackTrace()
                    close(error)
                }
            }
            awaitClose { registration.remove() }
        }
    }

    /**
     * One-shot version of findFavoriteEvent that returns a single snapshot of the list.
     */
    override suspend fun findFavoriteEventAsync(uid: String): List<Event> {
        val query = firestore.collection("users/$uid/favorite-events")
            .orderBy("createdAt", Query.Direction.DESCENDING)
        try {
            return query
                .get()
                .await()
                .toObjects()
        } catch (e: java.lang.Exception) {
            throw IllegalStateException(e.toString())
        }
    }

    override suspend fun addFavoriteEvent(pair: Pair<String, Event>) {
        // The first element is the user's uid and the second is the event.
        val (uid, event) = pair
        try {
            // The document ID is the event's uid, so favoriting the same event twice overwrites
            // one document instead of adding a duplicate.
            firestore.document("users/$uid/favorite-events/${event.uid}")
                .set(event)
                .await()
        } catch (e: java.lang.Exception) {
            throw IllegalStateException(e.toString())
        }

    }

    override suspend fun removeFavoriteEvent(pair: Pair<String, Event>) {
        val (uid, event) = pair
        try {
            // Deletes by the same path that addFavoriteEvent writes to.
            firestore.document("users/$uid/favorite-events/${event.uid}")
                .delete()
                .await()
        } catch (e: Exception) {
            throw IllegalStateException(e.toString())
        }
    }
}
