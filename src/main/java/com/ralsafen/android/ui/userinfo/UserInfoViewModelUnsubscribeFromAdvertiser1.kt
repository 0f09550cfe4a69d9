/*
 * Undoes subscribeToAdvertiser by leaving the same advertiser-prefixed topic, so both must build
 * the topic name the same way.
 */
package com.ralsafen.android.ui.userinfo

import com.google.firebase.messaging.FirebaseMessaging
import com.ralsafen.android.domain.entity.User

internal suspend fun UserInfoViewModel.unsubscribeFromAdvertiser(user: User) {
    FirebaseMessaging.getInstance()
        .unsubscribeFromTopic("advertiser-${user.uid}")
}
