/*
 * Refetches favorite promotions, sorts them by title in ascending order, and copies the list into
 * favoritesPromotions.
 */
package com.ralsafen.android.ui.favoris

import com.ralsafen.android.domain.entity.Promotion
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

internal fun FavoritesViewModel.filterAlphabeticallyFavoritesPromotion() {
    viewModelScope.launch {
        // Cancels any earlier job before its handle is replaced, so it isn't left running.
        favoritesPromotionsJob?.cancel()
        favoritesPromotionsJob = fetchFavoritesPromotionCommon().map { it.sortedBy(Promotion::title) }.execute { copy(favoritesPromotions = it) }
    }
}
