/*
 * Streams the whole countries collection from Firestore, with no ordering or filter, and sends a
 * new Result2.Success list on every snapshot change.
 */
package com.ralsafen.android.data.datasource.country

import com.google.firebase.firestore.FirebaseFirestore
import com.ralsafen.android.domain.entity.Country
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import app.ui.binding.Result2
import timber.log.Timber

class RemoteCountryDataSource(private val firestore: FirebaseFirestore) : CountryDataSource {

    override fun getCountries(): Flow<Result2<List<Country>>> {
        val collectionReference = firestore.collection("countries")
        return callbackFlow {
            val registration =
                collectionReference.addSnapshotListener { snapshot, exception ->
                if (exception == null && snapshot != null) {
                    // Skips the send once the flow has ended, because the listener can still fire
                    // before awaitClose removes it.
                    if (!isClosedForSend) {
                        val list = snapshot.toObjects(Country::class.java)
                        trySend(Result2.Success(list))
                    }
                } else {
                    if (!isClosedForSend) {
                        Timber.e(exception)
                    }
                    // On an already closed channel, this close has no effect.
                    close(exception)
                }
            }
            awaitClose { registration.remove() }
        }
    }
}
