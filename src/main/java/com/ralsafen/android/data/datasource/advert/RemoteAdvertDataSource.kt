/*
 * Reads and writes adverts in Firestore and stores their images in Firebase Storage. Live reads
 * build a query, register the matching listener class inside callbackFlow, and remove the
 * registration when collection stops. One-shot operations suspend on the Task with await. The
 * favorite, image and async-read methods rethrow failures as IllegalStateException holding only
 * the cause's text.
 */
package com.ralsafen.android.data.datasource.advert

import android.net.Uri
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.SetOptions
import com.google.firebase.storage.FirebaseStorage
import com.ralsafen.android.domain.entity.Advert
import com.ralsafen.android.util.VerificationState
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.tasks.await
import app.ui.binding.Result2
import java.util.UUID

/**
 * Advert remote data source implementation
 */
class RemoteAdvertDataSource(
    private val firestore: FirebaseFirestore,
    private val storage: FirebaseStorage
) : AdvertDataSource {

    override suspend fun addFavoriteAdvert(params: Pair<String, Advert>) {
        val (userUid, advert) = params
        try {
            // Favorites are whole copies of the advert stored under the user, keyed by advert uid,
            // so adding the same advert again overwrites that document.
            firestore.document("users/$userUid/favorite-adverts/${advert.uid}")
                .set(advert).await()
        } catch (cause: Exception) {
            throw IllegalStateException(cause.toString())
        }
    }

    override suspend fun removeFavoriteAdvert(params: Pair<String, Advert>) {
        val (userUid, advert) = params
        try {
            firestore.document("users/$userUid/favorite-adverts/${advert.uid}")
                .delete().await()
        } catch (cause: Exception) {
            throw IllegalStateException(cause.toString())
        }
    }

    override fun findAll(): Flow<Result2<List<Advert>>> {
        // Only adverts with verificationState VALID are returned. They are ordered by newest
        // update first, then by createdAt and then by likeCount as tie-breakers.
        val query = firestore
            .collection("adverts")
            .orderBy("updatedAt", Query.Direction.DESCENDING)
            .orderBy("createdAt", Query.Direction.DESCENDING)
            .orderBy("likeCount", Query.Direction.DESCENDING)
            .whereEqualTo("verificationState", VerificationState.VALID)

        return callbackFlow {
            val registration =
                query.addSnapshotListener(FindAllListener(this))
            // awaitClose keeps the producer open until the collector cancels or the listener
            // closes the channel, and only then detaches the snapshot listener.
            awaitClose { registration.remove() }
        }
    }

    override fun findByUidOwner(searchQuery: String): Flow<Result2<List<Advert>>> {
        val query = firestore
            .collection("adverts")
            .whereEqualTo("uidAdvertiser", searchQuery)
            .orderBy("createdAt", Query.Direction.DESCENDING)

        return callbackFlow {
            val registration =
                query.addSnapshotListener(FindByUidOwnerListener(this))
            awaitClose { registration.remove() }
        }
    }

    override fun findByUid(params: String): Flow<Result2<Advert>> {
        val query = firestore.document("adverts/$params")

        return callbackFlow {
            val registration =
                query.addSnapshotListener(FindByUidListener(this))
            awaitClose { registration.remove() }
        }
    }


    override suspend fun uploadImage(uri: Uri): String {
        try {
            // A random UUID name under adverts means repeated uploads of the same file create
            // separate objects.
            val ref = storage.getReference("adverts")
                .child(UUID.randomUUID().toString())

            ref.putFile(uri).await()
            // The download URL is requested only after putFile has been awaited, so the stored
            // object already exists.
            val task1 = ref.downloadUrl
            return task1.await().toString()

        } catch (cause: Exception) {
            throw IllegalStateException(cause.toString())
        }
    }

    override fun findFavoriteAdvert(params: String): Flow<Result2<List<Advert>>> {
        val query = firestore
            .collection("users/$params/favorite-adverts")
            .orderBy("createdAt", Query.Direction.DESCENDING)

        return callbackFlow {
            val registration =
                query.addSnapshotListener(FindFavoriteAdvertListener(this))
            awaitClose { registration.remove() }
        }
    }

    override suspend fun saveAdvert(params: Advert) {
        // merge writes the advert's fields into any existing document instead of replacing it, so
        // fields the Advert class does not map survive.
        firestore.document("adverts/${params.uid}")
            .set(params, SetOptions.merge())
            .await()
    }

    override suspend fun findFavoriteAdvertAsync(params: String): List<Advert> {
        val query = firestore
            .collection("users/$params/favorite-adverts")
            .orderBy("createdAt", Query.Direction.DESCENDING)

        try {
            // Reads the favorites once, with the same query as findFavoriteAdvert but without live
            // updates.
            val task = query.get().await()
            return task.toObjects(Advert::class.java)
        } catch (cause: Exception) {
            throw IllegalStateException(cause.toString())
        }
    }

    override suspend fun deleteAdvert(params: Advert) {
        // Failures here, in saveAdvert and in add come straight from await without being wrapped.
        firestore.document("adverts/${params.uid}").delete().await()
    }

    override suspend fun add(params: Advert) {
        // document() with no path generates a new id. That id is assigned to params.uid before
        // set, so both the stored advert and the caller's object carry it.
        val ref = firestore.collection("adverts").document()
        val uid = ref.id
        params.uid = uid
        ref.set(params).await()
    }
}
