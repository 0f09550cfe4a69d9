/*
 * Stops push messages from advertisers the signed-in user follows by unsubscribing from each
 * followed advertiser's messaging topic.
 */
package com.ralsafen.android.ui.profile

import app.profile.support.ProfileViewModel
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import extensions.unwrap
import kotlinx.coroutines.launch

internal fun ProfileViewModel.unsubscribeFromAdvertisers() = run {
    viewModelScope.launch {
        Firebase.auth.currentUser?.uid?.apply {

            // A null list, null entries and null uids are skipped, so a uid of abc gives the topic
            // advertiser-abc.
            getFollowingUseCase(this).unwrap()?.map {
                it?.uid
            }?.filterNotNull()?.forEach { advertiserUid ->
                FirebaseMessaging.getInstance().unsubscribeFromTopic("advertiser-${advertiserUid}")
            }
        }
    }
}
