/*
 * Subscribes this device to the user's Firebase Messaging topic, which is the uid prefixed with
 * advertiser-.
 */
package com.ralsafen.android.ui.userinfo

import com.google.firebase.messaging.FirebaseMessaging
import com.ralsafen.android.domain.entity.User

internal suspend fun UserInfoViewModel.subscribeToAdvertiser(user: User) {
    FirebaseMessaging.getInstance()
        .subscribeToTopic("advertiser-${user.uid}")
}
