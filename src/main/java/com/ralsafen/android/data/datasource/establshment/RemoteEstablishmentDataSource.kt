/*
 * Backs the establishment data source with Firestore documents and Firebase Storage files.
 * One-shot operations are suspend functions that await the underlying Task before returning.
 * Several of them rethrow failures as IllegalStateException, which carries only the original
 * exception's text. Live queries wrap a snapshot listener in a callbackFlow, map each snapshot to
 * Establishment objects, and remove the listener when the collector stops. Favorites live in a
 * per-user subcollection keyed by establishment uid, while establishments live in one top-level
 * collection.
 */
package com.ralsafen.android.data.datasource.establshment

import android.net.Uri
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.SetOptions
import com.google.firebase.storage.FirebaseStorage
import com.ralsafen.android.domain.entity.Establishment
import com.ralsafen.android.util.VerificationState
import java.util.UUID
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.tasks.await
import app.ui.binding.Result2
import timber.log.Timber

class RemoteEstablishmentDataSource(private val firestore: FirebaseFirestore,
                                    private val storage: FirebaseStorage): EstablishmentDataSource {

  /**
   * This one-shot read orders by name descending, unlike the live favorites flow, which orders by
   * createdAt. Any failure, including a network error, reaches the caller as
   * IllegalStateException, so the cause's type is lost.
   */
  override suspend fun findFavoriteEstablishmentAsync(userUid: String): List<Establishment> {
    val query = firestore.collection("users/${userUid}/favorite-establishments")
      .orderBy("name", Query.Direction.DESCENDING)
    try {
      return query.get().await().toObjects(Establishment::class.java)
    } catch (e: Exception) {
      throw IllegalStateException(e.toString())
    }
  }

  override suspend fun addFavoriteEstablishment(pair: Pair<String, Establishment>) {
    val userUid = pair.first; val item = pair.second
    val docInsert = firestore.document("users/${userUid}/favorite-establishments/${item.uid}")
    docInsert.set(item).await()
  }

  override suspend fun removeFavoriteEstablishment(pair: Pair<String, Establishment>) {
    val userUid = pair.first; val item = pair.second
    val docUpdate = firestore.document("users/${userUid}/favorite-establishments/${item.uid}")
    docUpdate.delete().await()
  }

  // Each flow below emits a fresh list on every snapshot and closes on a listener error
  override fun findFavoriteEstablishment(userUid: String): Flow<Result2<List<Establishment>>> {
    val query = firestore.collection("users/${userUid}/favorite-establishments")
      .orderBy("createdAt", Query.Direction.DESCENDING)
    return callbackFlow {
      // awaitClose after registering keeps the flow open until the collector cancels, then removes
      // the listener so it does not outlive its collector.
      val registration =
          query.addSnapshotListener { snap, exp ->
        when {
          // A listener error or a missing snapshot ends the flow. close(exp) passes the exception
          // to the collector, and when exp is null the flow completes normally instead.
          exp != null || snap == null -> { if (!isClosedForSend) { Timber.e(exp) }; close(exp) }
          !isClosedForSend -> {
            val data = snap.toObjects(Establishment::class.java)
            // trySend never suspends. If the flow's buffer is full, this snapshot's list is
            // dropped rather than blocking the listener callback.
            trySend(Result2.Success(data)) }
        }
      }; awaitClose { registration.remove() }
    }
  }

  override fun findByUidSubCategory(uidSubCategory: String): Flow<Result2<List<Establishment>>> {
    // Two equality filters are combined with an orderBy on another field, a query shape that
    // Firestore serves only with a matching composite index. Only VALID establishments are
    // returned.
    val query = firestore.collection("establishments").whereEqualTo("uidSubCategory", uidSubCategory)
      .orderBy("createdAt", Query.Direction.DESCENDING)
      .whereEqualTo("verificationState", VerificationState.VALID)
    return callbackFlow {
      val registration =
          query.addSnapshotListener { snap, exp ->
        when {
          exp != null || snap == null -> { if (!isClosedForSend) { Timber.e(exp) }; close(exp) }
          !isClosedForSend -> {
            val data = snap.toObjects(Establishment::class.java)
            trySend(Result2.Success(data))
          }
        }
      }; awaitClose { registration.remove() }
    }
  }

  override fun findByUidOwner(uidOwner: String): Flow<Result2<List<Establishment>>> {
    // This query has no verificationState filter, so an owner sees their establishments in any
    // verification state.
    val query = firestore.collection("establishments")
      .orderBy("createdAt", Query.Direction.DESCENDING)
      .whereEqualTo("uidAdvertiser", uidOwner)
    return callbackFlow {
      val registration =
          query.addSnapshotListener { snap, exp ->
        when {
          exp != null || snap == null -> { if (!isClosedForSend) { Timber.e(exp) }; close(exp) }
          !isClosedForSend -> {
            val data = snap.toObjects(Establishment::class.java)
            trySend(Result2.Success(data))
          }
        }
      }; awaitClose { registration.remove() }
    }
  }

  override fun findByUidCategory(uidCategory: String): Flow<Result2<List<Establishment>>> {
    val query = firestore.collection("establishments").whereEqualTo("uidCategory", uidCategory)
      .orderBy("createdAt", Query.Direction.DESCENDING)
      .whereEqualTo("verificationState", VerificationState.VALID)
    return callbackFlow {
      val registration =
          query.addSnapshotListener { snap, exp ->
        when {
          exp != null || snap == null -> { if (!isClosedForSend) { Timber.e(exp) }; close(exp) }
          !isClosedForSend -> {
            val data = snap.toObjects(Establishment::class.java)
            trySend(Result2.Success(data))
          }
        }
      }; awaitClose { registration.remove() }
    }
  }

  override suspend fun add(establishment: Establishment) {
    try {
      // document() with no path creates a reference with a random id but writes nothing. That id
      // is copied into uid before set, so the stored uid always matches the document id.
      val collection = firestore.collection("establishments").document(); val reference = collection.id
      collection.set(establishment.copy(uid = reference)).await()
    } catch (exception: Exception) {
      throw IllegalStateException(exception.toString())
    }
  }

  // Uploads the file under a random name and returns its download URL
  override suspend fun uploadImage(uri: Uri): String {
    try {
      // A random UUID name keeps uploads of files that share a name from overwriting each other.
      // The download URL is requested only after the upload task has finished.
      val storageRef = storage.getReference("establishments").child(UUID.randomUUID().toString())
      val uploadTask = storageRef.putFile(uri)
      uploadTask.await()
      return  storageRef.downloadUrl.await().toString()
    } catch (exception: Exception) {
      throw IllegalStateException(exception.toString())
    }
  }

  override suspend fun deleteEstablishment(establishment: Establishment) {
    val document = firestore.document("establishments/${establishment.uid}")
    // A merge set overwrites each field of the serialized establishment and leaves fields absent
    // from it untouched. The document is kept, unlike removeEstablishment, which deletes it.
    document.set(establishment, SetOptions.merge()).await()
  }

  override suspend fun removeEstablishment(establishment: Establishment) {
    val document = firestore.document("establishments/${establishment.uid}")
    document.delete().await()
  }

  override fun findAll(): Flow<Result2<List<Establishment>>> {
    // Results sort by updatedAt first, then break ties by createdAt and then likeCount. Firestore
    // leaves out documents that lack any orderBy field.
    val comparator = "updatedAt"
    val query = firestore.collection("establishments")
      .orderBy(comparator, Query.Direction.DESCENDING)
      .orderBy("createdAt", Query.Direction.DESCENDING)
      .orderBy("likeCount", Query.Direction.DESCENDING)
      .whereEqualTo("verificationState", VerificationState.VALID)
    return callbackFlow {
      val registration =
          query.addSnapshotListener { snap, exp ->
        when {
          exp != null || snap == null -> { if (!isClosedForSend) { Timber.e(exp) }; close(exp) }
          !isClosedForSend -> {
            val data = snap.toObjects(Establishment::class.java)
            trySend(Result2.Success(data))
          }
        }
      }; awaitClose { registration.remove() }
    }
  }

  override fun findByUid(uid: String): Flow<Result2<Establishment>> {
    val reference = firestore.document("establishments/$uid")
    return callbackFlow {
      val registration =
          reference.addSnapshotListener { snap, exp ->
        when {
          exp != null || snap == null -> { if (!isClosedForSend) { Timber.e(exp) }; close(exp) }
          // toObject returns null for a missing document, in which case nothing is emitted and the
          // flow stays open, so a deleted uid simply produces no further results.
          !isClosedForSend -> { snap.toObject(Establishment::class.java)?.apply { trySend(Result2.Success(this)) } }
        }
      }; awaitClose { registration.remove() }
    }
  }
}
