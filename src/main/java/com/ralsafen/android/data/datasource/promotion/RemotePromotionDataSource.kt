/*
 * Reads and writes promotion documents in Firestore and promotion images in Firebase Storage. Each
 * getter builds a query or document reference and wraps a snapshot listener in a callbackFlow. The
 * flow emits Result2.Success for every snapshot; on a listener failure it emits Result2.Error and
 * closes. The listener is removed once collection stops. Suspend methods do one-shot reads,
 * writes, deletes and uploads through await, and four of them rethrow failures as
 * IllegalStateException. Favorites are copies kept in users/{userId}/favorite-promotions, apart
 * from the top-level promotions collection.
 */
package com.ralsafen.android.data.datasource.promotion

import android.net.Uri
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.SetOptions
import com.google.firebase.storage.FirebaseStorage
import com.ralsafen.android.domain.entity.Promotion
import com.ralsafen.android.util.VerificationState
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.tasks.await
import app.ui.binding.Result2
import java.util.UUID

class RemotePromotionDataSource(
    private val firestore: FirebaseFirestore,
    private val storage: FirebaseStorage,
) : PromotionDataSource {

    override fun getPromotions(): Flow<Result2<List<Promotion>>> {
        // Only VALID promotions are listed, newest update first, with ties broken by createdAt and
        // then by likeCount.
        val query = firestore.collection("promotions")
            .orderBy("updatedAt", Query.Direction.DESCENDING)
            .orderBy("createdAt", Query.Direction.DESCENDING)
            .orderBy("likeCount", Query.Direction.DESCENDING)
            .whereEqualTo("verificationState", VerificationState.VALID)

        return callbackFlow<Result2<List<Promotion>>> {
            val registration =
                query.addSnapshotListener { snapshot, error ->
                if (error == null && snapshot != null) {
                    // The listener can still fire after the channel has been closed, so the check
                    // keeps trySend off a closed channel.
                    if (!isClosedForSend) {
                        trySend(Result2.Success(snapshot.toObjects(Promotion::class.java)))
                    }
                } else {
                    if (!isClosedForSend) {
                        // This branch is reached when error is non-null or snapshot is null, so
                        // the Error may wrap a null error.
                        trySend(Result2.Error(error) as Result2<List<Promotion>>)
                    }
                    // With a non-null error the collector gets that exception after the Error
                    // item; with a null error the flow just completes.
                    close(error)
                }
            }
            // This keeps the producer suspended until the collector cancels or close runs, then
            // detaches the listener so no more snapshots arrive.
            awaitClose { registration.remove() }
        }
    }

    override fun getPromotionById(promotionId: String): Flow<Result2<Promotion>> {
        val ref = firestore.document("promotions/${promotionId}")
        return callbackFlow<Result2<Promotion>> {
            val registration =
                ref.addSnapshotListener { snapshot, error ->
                if (error == null && snapshot != null) {
                    if (!isClosedForSend) {
                        // toObject gives null for a document that does not exist.
                        val promotion = snapshot.toObject(Promotion::class.java)
                        // For a missing or deleted promotion nothing is sent, and the flow stays
                        // open waiting for the document to appear.
                        if (promotion != null) {
                            trySend(Result2.Success(promotion))
                        }
                    }
                } else {
                    if (!isClosedForSend) {
                        trySend(Result2.Error(error) as Result2<Promotion>)
                    }
                    close(error)
                }
            }
            awaitClose { registration.remove() }
        }
    }

    override suspend fun deletePromotion(promotion: Promotion) {
        val ref = firestore.document("promotions/${promotion.uid}")
        // Only the top-level document is removed; copies in users' favorite-promotions
        // subcollections stay.
        ref.delete().await()
    }

    override fun getPromotionsByCategory(categoryId: String): Flow<Result2<List<Promotion>>> {
        // The categoryId argument is matched against the uidAdvertiser field, newest first.
        val query = firestore.collection("promotions")
            .whereEqualTo("uidAdvertiser", categoryId)
            .orderBy("createdAt", Query.Direction.DESCENDING)

        return callbackFlow<Result2<List<Promotion>>> {
            val registration =
                query.addSnapshotListener { snapshot, error ->
                if (error == null && snapshot != null) {
                    if (!isClosedForSend) {
                        trySend(Result2.Success(snapshot.toObjects(Promotion::class.java)))
                    }
                } else {
                    if (!isClosedForSend) {
                        trySend(Result2.Error(error) as Result2<List<Promotion>>)
                    }
                    close(error)
                }
            }
            awaitClose { registration.remove() }
        }
    }

    override fun getPromotionsByOwner(establishmentId: String): Flow<Result2<List<Promotion>>> {
        // Lists every promotion whose uidEstablishment matches, whatever its verificationState,
        // newest first.
        val query = firestore.collection("promotions")
            .whereEqualTo("uidEstablishment", establishmentId)
            .orderBy("createdAt", Query.Direction.DESCENDING)

        return callbackFlow<Result2<List<Promotion>>> {
            val registration =
                query.addSnapshotListener { snapshot, error ->
                if (error == null && snapshot != null) {
                    if (!isClosedForSend) {
                        trySend(Result2.Success(snapshot.toObjects(Promotion::class.java)))
                    }
                } else {
                    if (!isClosedForSend) {
                        trySend(Result2.Error(error) as Result2<List<Promotion>>)
                    }
                    close(error)
                }
            }
            awaitClose { registration.remove() }
        }
    }

    override fun getFavoritePromotions(userId: String): Flow<Result2<List<Promotion>>> {
        // The documents here are the promotion copies written by updatePromotion and removed by
        // updatePromotionStatus.
        val query = firestore.collection("users/${userId}/favorite-promotions")
            .orderBy("createdAt", Query.Direction.DESCENDING)

        return callbackFlow<Result2<List<Promotion>>> {
            val registration =
                query.addSnapshotListener { snapshot, error ->
                if (error == null && snapshot != null) {
                    if (!isClosedForSend) {
                        trySend(Result2.Success(snapshot.toObjects(Promotion::class.java)))
                    }
                } else {
                    if (!isClosedForSend) {
                        trySend(Result2.Error(error) as Result2<List<Promotion>>)
                    }
                    close(error)
                }
            }
            awaitClose { registration.remove() }
        }
    }

    override suspend fun fetchFavoritePromotions(userId: String): List<Promotion> {
        val query = firestore.collection("users/${userId}/favorite-promotions")
            .orderBy("createdAt", Query.Direction.DESCENDING)
        return try {
            // A single read with no listener, so later changes are not seen.
            query.get().await().toObjects(Promotion::class.java)
        } catch (e: Exception) {
            // Only the text of the original exception is kept; it is not attached as the cause.
            throw IllegalStateException(e.toString())
        }
    }

    override suspend fun resolvePromotionImage(uri: Uri): String {
        return try {
            // A fresh random UUID names each upload, so two images never share a storage path.
            val storageRef = storage.getReference("promotions").child(UUID.randomUUID().toString())
            val uploadTask = storageRef.putFile(uri)
            uploadTask.await()
            // The download URL is requested only after the upload has finished, because the object
            // must exist before a URL can be resolved.
            val downloadUrl = storageRef.downloadUrl
            val url = downloadUrl.await().toString()
            url
        } catch (e: Exception) {
            throw IllegalStateException(e.toString())
        }
    }

    override suspend fun savePromotion(promotion: Promotion) {
        // document() generates a new id on the client before anything is written.
        val ref = firestore.collection("promotions").document()
        val uid = ref.id
        // The generated id is stored in uid, so delete, submit and the favorite paths can address
        // this same document later.
        ref.set(promotion.copy(uid = uid)).await()
    }

    override suspend fun updatePromotion(userPromotion: Pair<String?, Promotion>) {
        val (userId, promotion) = userPromotion
        try {
            // Kotlin string templates turn a null userId into the text null within the path.
            val docRef = firestore.document("users/${userId}/favorite-promotions/${promotion.uid}")
            // A plain set with no merge replaces the whole favorite document with the current
            // promotion fields.
            docRef.set(promotion).await()
        } catch (e: Exception) {
            throw IllegalStateException(e.toString())
        }
    }

    override suspend fun updatePromotionStatus(userPromotion: Pair<String?, Promotion>) {
        val (userId, promotion) = userPromotion
        try {
            val docRef = firestore.document("users/${userId}/favorite-promotions/${promotion.uid}")
            // Removes only this user's favorite entry; the promotion document itself is untouched.
            docRef.delete().await()
        } catch (e: Exception) {
            throw IllegalStateException(e.toString())
        }
    }

    override suspend fun submitPromotion(promotion: Promotion) {
        val ref = firestore.document("promotions/${promotion.uid}")
        // Merge overwrites the promotion's properties and keeps any stored fields the object
        // lacks, and it creates the document if it is missing. Because the state becomes PENDING,
        // the promotion no longer appears in getPromotions until its state is VALID again.
        ref.set(promotion.copy(verificationState = VerificationState.PENDING), SetOptions.merge()).await()
    }
}
