/*
 * Feeds live updates of one Firestore document into a producer as Result2.Success holding the
 * Advert. An error or a null snapshot closes the producer.
 */
package com.ralsafen.android.data.datasource.advert

import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.ralsafen.android.domain.entity.Advert
import kotlinx.coroutines.channels.ProducerScope
import app.ui.binding.Result2
import timber.log.Timber

class FindByUidListener(
    private val sub: ProducerScope<Result2<Advert>>
) : EventListener<DocumentSnapshot> {

    override fun onEvent(data: DocumentSnapshot?, error: FirebaseFirestoreException?) {
        if (error != null || data == null) {
            if (!sub.isClosedForSend) {
                Timber.e(error)
            }
            sub.close(error)
        } else {
            if (!sub.isClosedForSend) {
                // toObject gives null when the document does not exist; then nothing is sent and
                // the flow stays open, waiting for later snapshots.
                val advert = data.toObject(Advert::class.java) ?: return
                sub.trySend(Result2.Success(advert))
            }
        }
    }
}
