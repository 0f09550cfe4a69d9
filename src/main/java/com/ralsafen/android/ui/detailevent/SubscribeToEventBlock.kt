/*
 * Subscribes the device to the messaging topic "event-<uid>" for one event; the unsubscribe block
 * uses the same name.
 */
package com.ralsafen.android.ui.detailevent

import com.google.firebase.messaging.FirebaseMessaging
import com.ralsafen.android.domain.entity.Event

class SubscribeToEventBlock (private val event: Event) {

    suspend operator fun invoke() {
        FirebaseMessaging.getInstance().subscribeToTopic("event-${event.uid}")
    }

}
