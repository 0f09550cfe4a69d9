/*
 * Turns Firestore query snapshots into a coroutine stream. Each snapshot becomes a list of Advert
 * that is sent as Result2.Success. An error or a missing snapshot closes the producer instead,
 * which ends the flow.
 */
package com.ralsafen.android.data.datasource.advert

import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.QuerySnapshot
import com.ralsafen.android.domain.entity.Advert
import kotlinx.coroutines.channels.ProducerScope
import app.ui.binding.Result2
import timber.log.Timber

/**
 * Advert event listener
 */
class FindAllListener(
    private val sub: ProducerScope<Result2<List<Advert>>>
) : EventListener<QuerySnapshot> {

    override fun onEvent(data: QuerySnapshot?, error: FirebaseFirestoreException?) {
        if (error != null || data == null) {
            // Logging is skipped when the channel is already closed, so callbacks that arrive
            // after closing stay silent.
            if (!sub.isClosedForSend) {
                Timber.e(error)
            }
            sub.close(error)
        } else {
            if (!sub.isClosedForSend) {
                val adverts = data.toObjects(Advert::class.java)
                sub.trySend(Result2.Success(adverts))
            }
        }
    }
}
