/*
 * Subscribes this device to the messaging topic of one establishment, named from its uid: uid "e1"
 * gives topic "establishment-e1".
 */
package com.ralsafen.android.ui.detailetablissement

import com.google.firebase.messaging.FirebaseMessaging
import com.ralsafen.android.domain.entity.Establishment
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.subscribeToEstablishmentScope(establishment: Establishment) {
    FirebaseMessaging.getInstance().subscribeToTopic("establishment-${establishment.uid}")
}
