/*
 * Reducer for keyword-filtered establishments that writes the same field as
 * SetFavoritesEstablishments.
 */
package com.ralsafen.android.ui.favoris

import com.airbnb.mvrx.Async
import com.ralsafen.android.domain.entity.Establishment
import app.ui.shared.FavoritesViewState

object SetFavoritesEstablishmentsByKeyword :
  (FavoritesViewState, Async<List<Establishment>>) -> FavoritesViewState {

  /**
   * Overwrites any earlier establishment result with this one, including a loading or failed
   * state.
   */
  override fun invoke(
    state: FavoritesViewState,
    async: Async<List<Establishment>>
  ) = state.copy(favoritesEstablishments = async)
}
