/*
 * Reloads favorite promotions sorted by like count, highest first, and writes each async state
 * into favoritesPromotions, sharing favoritesPromotionsJob with the most recent filter.
 */
package com.ralsafen.android.ui.favoris

import com.airbnb.mvrx.Async
import com.ralsafen.android.domain.entity.Promotion
import kotlinx.coroutines.flow.map
import app.ui.shared.FavoritesViewState

internal fun FavoritesViewModel.filterMostLikedFavoritesPromotion() {
    // Most liked promotions first
    favoritesPromotionsJob?.cancel()
    // Storing the job lets the next promotion filter cancel this one before its results reach the
    // state.
    favoritesPromotionsJob = fetchFavoritesPromotionCommon().map { promotions -> promotions.sortedByDescending { it.likeCount } }.execute(
        reducer = filterMostLikedFavoritesPromotions
    )
}

private val filterMostLikedFavoritesPromotions: FavoritesViewState.(Async<List<Promotion>>) ->
FavoritesViewState = {
    copy(favoritesPromotions = it)
}
