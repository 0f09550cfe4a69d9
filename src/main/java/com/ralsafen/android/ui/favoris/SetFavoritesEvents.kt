/*
 * Reducer that writes an event load result into the favorites view state.
 */
package com.ralsafen.android.ui.favoris

import com.airbnb.mvrx.Async
import com.ralsafen.android.domain.entity.Event
import app.ui.shared.FavoritesViewState

object SetFavoritesEvents : (FavoritesViewState, Async<List<Event>>) -> FavoritesViewState {

  /**
   * Changes only favoritesEvents and keeps the rest of the state.
   */
  override fun invoke(
    state: FavoritesViewState,
    async: Async<List<Event>>
  ) = state.copy(favoritesEvents = async)
}
