/*
 * Reducer that writes an establishment load result into the favorites view state.
 */
package com.ralsafen.android.ui.favoris

import com.airbnb.mvrx.Async
import com.ralsafen.android.domain.entity.Establishment
import app.ui.shared.FavoritesViewState

object SetFavoritesEstablishments : (FavoritesViewState, Async<List<Establishment>>) -> FavoritesViewState {

  /**
   * Only favoritesEstablishments changes. SetFavoritesEstablishmentsByKeyword writes this same
   * field, so whichever runs last wins.
   */
  override fun invoke(
    state: FavoritesViewState,
    async: Async<List<Establishment>>
  ) = state.copy(favoritesEstablishments = async)
}
