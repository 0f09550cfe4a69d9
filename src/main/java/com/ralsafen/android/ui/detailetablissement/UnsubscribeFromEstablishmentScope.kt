/*
 * Unsubscribes this device from an establishment's messaging topic, whose name has to match the
 * one built in subscribeToEstablishmentScope to undo it.
 */
package com.ralsafen.android.ui.detailetablissement

import com.google.firebase.messaging.FirebaseMessaging
import com.ralsafen.android.domain.entity.Establishment
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.unsubscribeFromEstablishmentScope(establishment: Establishment) {
    FirebaseMessaging.getInstance().unsubscribeFromTopic("establishment-${establishment.uid}")
}
