/*
 * Streams the cities of one province from Firestore. The path uses uids.first as the document id
 * under countries and uids.second as the id under its provinces. Each snapshot is mapped to City
 * objects and sent as Result2.Success, and an error closes the flow.
 */
package com.ralsafen.android.data.datasource.city

import com.google.firebase.firestore.FirebaseFirestore
import com.ralsafen.android.domain.entity.City
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import app.ui.binding.Result2
import timber.log.Timber

class RemoteCityDataSource(private val firestore: FirebaseFirestore) : CityDataSource {

    override fun fetchCities(uids: Pair<String, String>): Flow<Result2<List<City>>> {
        val collectionReference = firestore.collection("countries/${uids.first}/provinces/${uids.second}/cities")

        return callbackFlow {
            val registration =
                collectionReference.addSnapshotListener { snapshot, exception ->
                if (exception == null && snapshot != null) {
                    if (!isClosedForSend) {
                        val list = snapshot.toObjects(City::class.java)
                        trySend(Result2.Success(list))
                    }
                } else {
                    if (!isClosedForSend) {
                        Timber.e(exception)
                    }
                    close(exception)
                }
            }
            // awaitClose keeps the producer suspended until the collector cancels or the flow
            // closes, then removes the listener so Firestore stops pushing updates.
            awaitClose { registration.remove() }
        }
    }
}
