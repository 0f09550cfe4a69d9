/*
 * Subscribes the device to the Firebase Messaging topic named from the promotion uid, such as
 * "promotion-42".
 */
package com.ralsafen.android.ui.velmedex

import com.google.firebase.messaging.FirebaseMessaging
import com.ralsafen.android.domain.entity.Promotion

suspend fun subscribeToPromo(promotion: Promotion) {
    FirebaseMessaging
        .getInstance()
        .subscribeToTopic("promotion-${promotion.uid}")
}
