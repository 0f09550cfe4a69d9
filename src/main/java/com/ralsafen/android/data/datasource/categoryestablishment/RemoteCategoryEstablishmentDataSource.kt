/*
 * Streams verified establishment categories from Firestore, ordered by title, as a Flow. Each
 * listener snapshot becomes a Result2.Success list, and a listener error is logged and closes the
 * flow.
 */
package com.ralsafen.android.data.datasource.categoryestablishment

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.ralsafen.android.domain.entity.CategoryEstablishment
import com.ralsafen.android.util.VerificationState
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import app.ui.binding.Result2
import timber.log.Timber

class RemoteCategoryEstablishmentDataSource(
  private val firestore: FirebaseFirestore,
) : CategoryEstablishmentDataSource {

  override fun findAll(): Flow<Result2<List<CategoryEstablishment>>> {
    val query = firestore
      .collection("establishment-categories")
      .orderBy("title", Query.Direction.ASCENDING)
      .whereEqualTo("verificationState", VerificationState.VALID)
    return callbackFlow {
      val registration =
          query.addSnapshotListener { snapshot, e ->
        if (e == null && snapshot != null) {
          // The isClosedForSend check drops snapshots that arrive after the channel has closed;
          // trySend never suspends inside the callback.
          if (!isClosedForSend) {
            val list = snapshot.toObjects(CategoryEstablishment::class.java)
            trySend(Result2.Success(list))
          }
        } else {
          if (!isClosedForSend) {
            Timber.e(e)
          }
          // Closing with e makes collectors receive that exception as the flow's failure.
          close(e)
        }
      }
      // Keep the flow open until the collector stops
      awaitClose { registration.remove() }
    }
  }
}
