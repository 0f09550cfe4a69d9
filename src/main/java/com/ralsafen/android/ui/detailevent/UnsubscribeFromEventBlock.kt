/*
 * Unsubscribes the device from the topic "event-<uid>" for one event, the name
 * SubscribeToEventBlock subscribes to.
 */
package com.ralsafen.android.ui.detailevent

import com.google.firebase.messaging.FirebaseMessaging
import com.ralsafen.android.domain.entity.Event

class UnsubscribeFromEventBlock (private val event: Event) {

    suspend operator fun invoke() {
        FirebaseMessaging.getInstance().unsubscribeFromTopic("event-${event.uid}")
    }

}
