/*
 * Removes a promotion from the current user's favorites, passing the uid and the promotion as a
 * Pair.
 */
package com.ralsafen.android.ui.favoris

import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.ralsafen.android.domain.entity.Promotion
import extensions.unwrap

internal suspend fun FavoritesViewModel.removeFavoritePromotionRequest(promotion: Promotion) {
    // Throws when no user is signed in or when unwrap returns null.
    removeFavoritePromotionUseCase.invoke(
        parameters = Pair(Firebase.auth.currentUser!!.uid, promotion)
    ).unwrap()!!
}
