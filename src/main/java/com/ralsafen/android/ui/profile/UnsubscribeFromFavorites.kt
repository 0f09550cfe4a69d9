/*
 * Unsubscribes the signed-in user from the messaging topics of four kinds of favorites: adverts,
 * establishments, events and promotions. Each kind is looked up by the user's uid through its own
 * use case, and every non-null item uid becomes a topic name with that kind's prefix.
 */
package com.ralsafen.android.ui.profile

import app.profile.support.ProfileViewModel
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import extensions.unwrap
import kotlinx.coroutines.launch

internal fun ProfileViewModel.unsubscribeFromFavorites() = run {
    viewModelScope.launch {
        // With no signed-in user, no lookups or unsubscriptions happen.
        Firebase.auth.currentUser?.uid?.apply {

            // An item uid of 42 gives the topic advert-42, and the other three kinds differ only
            // in prefix.
            findFavoriteAdvertUseCase(this).unwrap()?.map { it?.uid }?.filterNotNull()?.forEach { uid ->
                FirebaseMessaging.getInstance().unsubscribeFromTopic("advert-${uid}")
            }

            findFavoriteEstablishmentUseCase(this).unwrap()?.map { it?.uid }?.filterNotNull()?.forEach { uid ->
                FirebaseMessaging.getInstance().unsubscribeFromTopic("establishment-${uid}")
            }

            findFavoriteEventUseCase(this).unwrap()?.map { it?.uid }?.filterNotNull()?.forEach { uid ->
                FirebaseMessaging.getInstance().unsubscribeFromTopic("event-${uid}")
            }

            findFavoritePromotionUseCase(this).unwrap()?.map { it?.uid }?.filterNotNull()?.forEach { uid ->
                FirebaseMessaging.getInstance().unsubscribeFromTopic("promotion-${uid}")
            }
        }
    }
}
