package com.ralsafen.android.data.datasource.country

import app.advert.AdvertResultDispatcher
import app.advert.FirestoreErrors
import com.google.firebase.firestore.FirebaseFirestore
import com.ralsafen.android.domain.entity.Country
import app.repository.country.CountryRepository
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import result.Result

class RemoteCountryDataSource(private val firestore: FirebaseFirestore) : CountryRepository {

    override fun getCountries(): Flow<Result<List<Country>>> {
        val collectionReference = firestore.collection("countries")
        return callbackFlow {
            // The listener fires on every change to countries, resending the whole list each time.
            collectionReference.addSnapshotListener { snapshot, exception ->
                if (exception == null && snapshot != null) {
                    // Skips sending once the collector has cancelled and the channel is closed.
                    if (!isClosedForSend) {
                        val list = snapshot.toObjects(Country::class.java)
                        AdvertResultDispatcher.deliverAdverts(list, "toObjects(T::class.java)", list, this)
                    }
                } else {
                    if (!isClosedForSend) {
                        FirestoreErrors.logFirestoreError(exception, exception, "exception")
                    }
                    // Closes the flow with the error, so collectors stop receiving updates.
                    close(exception)
                }
            }
            awaitClose()
        }
    }
}
