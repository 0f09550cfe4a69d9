/*
 * Checks whether the signed-in user has marked the given promotion as a favorite, and publishes
 * the answer to isFavorite.
 */
package com.ralsafen.android.ui.velmedex

import app.velmedex.VelmeDexViewModel

import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase

class IsFavoritePromotionAction(
    private val viewModel: VelmeDexViewModel,
    private val uidPromotion: String,
) {
    operator fun invoke() {
        // With no signed-in user nothing starts, so isFavorite keeps its previous value.
        Firebase.auth.currentUser?.uid?.let { uid ->
            with(viewModel) {
                FavoritePromotionFlow(
                    upstream = viewModel.findFavoritePromotionUseCase(uid),
                    uidPromotion = uidPromotion
                ).execute(
                    reducer = FavoritePromotionReducer
                )
            }
        }
    }
}
