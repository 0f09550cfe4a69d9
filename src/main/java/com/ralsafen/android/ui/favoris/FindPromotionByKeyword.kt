/*
 * Restarts the favorite-promotion search for the signed-in user with a new keyword and stores each
 * filtered list in the state.
 */
package com.ralsafen.android.ui.favoris

import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase

internal fun FavoritesViewModel.findPromotionByKeyword(
    keyword: String
) {
    Firebase.auth.currentUser?.let { user ->
        user.uid?.let { uid ->
            val flow = findFavoritePromotionUseCase(uid)
            favoritesPromotionsJob?.cancel()
            // The block receives each value that execute passes in and copies it into
            // favoritesPromotions.
            favoritesPromotionsJob = PromotionByKeywordFlow(flow, keyword).execute {
                copy(favoritesPromotions = it)
            }
        }
    }
}
