package com.ralsafen.android.ui.favoris

import com.airbnb.mvrx.Async
import com.ralsafen.android.domain.entity.Promotion
import app.ui.shared.FavoritesViewState

/**
 * Met à jour l'état avec le résultat du chargement des promotions favorites
 */
object FavoritesPromotionsReducer : (FavoritesViewState, Async<List<Promotion>>) -> FavoritesViewState {
    /**
     * Only favoritesPromotions changes, and a Loading or Fail value replaces any list held before.
     */
    override fun invoke(state: FavoritesViewState, asyncValue: Async<List<Promotion>>): FavoritesViewState =
        state.copy(favoritesPromotions = asyncValue)
}
