/*
 * Unsubscribes from the Firebase Messaging topic named like the one subscribeToPromo uses; both
 * names must match.
 */
package com.ralsafen.android.ui.velmedex

import com.google.firebase.messaging.FirebaseMessaging
import com.ralsafen.android.domain.entity.Promotion

suspend fun unsubscribeFromPromo(promotion: Promotion) {
    FirebaseMessaging
        .getInstance()
        .unsubscribeFromTopic("promotion-${promotion.uid}")
}
