/*
 * Restarts the favorite-establishment search for the signed-in user with a new keyword and stores
 * each filtered list in the view model state.
 */
package com.ralsafen.android.ui.favoris

import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase

internal fun FavoritesViewModel.findEstablishmentByKeyword(
    keyword: String
) {
    Firebase.auth.currentUser?.let { user ->
        user.uid?.let { uid ->
            val flow = findFavoriteEstablishmentUseCase(uid)
            // Cancelling the previous job first keeps a search for an older keyword from still
            // emitting into favoritesEstablishments.
            favoritesEstablishmentsJob?.cancel()
            favoritesEstablishmentsJob = EstablishmentByKeywordFlow(flow, keyword).execute {
                copy(favoritesEstablishments = it)
            }
        }
    }
}
