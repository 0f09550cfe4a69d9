/*
 * Launches promotion removal in viewModelScope, and the suspend lambda lets execute hand each
 * request state to the promotion reducer.
 */
package com.ralsafen.android.ui.favoris

import com.ralsafen.android.domain.entity.Promotion
import kotlinx.coroutines.launch

fun FavoritesViewModel.removeFavoritePromotion(promotion: Promotion) {
    viewModelScope.launch {
        suspend { removeFavoritePromotionRequest(promotion) }.execute(
            reducer = removeFavoritePromotionReducer
        )
    }
}
