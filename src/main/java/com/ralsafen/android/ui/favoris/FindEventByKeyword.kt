/*
 * Restarts the favorite-event search for the signed-in user with a new keyword and stores each
 * filtered list in favoritesEvents.
 */
package com.ralsafen.android.ui.favoris

import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase

internal fun FavoritesViewModel.findEventByKeyword(
    keyword: String
) {
    // Without a signed-in user or uid nothing happens, and any earlier search keeps running.
    Firebase.auth.currentUser?.let { user ->
        user.uid?.let { uid ->
            val flow = findFavoriteEventUseCase(uid)
            favoritesEventsJob?.cancel()
            favoritesEventsJob = EventByKeywordFlow(flow, keyword).execute {
                copy(favoritesEvents = it)
            }
        }
    }
}
