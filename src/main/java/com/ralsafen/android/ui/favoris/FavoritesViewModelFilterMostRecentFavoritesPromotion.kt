/*
 * Reloads favorite promotions in their fetched order, with no sorting, and writes each async state
 * into favoritesPromotions.
 */
package com.ralsafen.android.ui.favoris

import com.airbnb.mvrx.Async
import com.ralsafen.android.domain.entity.Promotion
import app.ui.shared.FavoritesViewState

internal fun FavoritesViewModel.filterMostRecentFavoritesPromotion() {
    // Cancels any running promotion filter, so an earlier filter's results stop reaching the
    // state.
    favoritesPromotionsJob?.cancel()
    favoritesPromotionsJob = fetchFavoritesPromotionCommon().execute(reducer = filterMostRecentFavoritesPromotions)
}

private val filterMostRecentFavoritesPromotions: FavoritesViewState.(Async<List<Promotion>>) ->
FavoritesViewState = {
    copy(favoritesPromotions = it)
}
