/*
 * Reducer that stores the keyword-filtered advert result, whether loading, success or failure, in
 * the favorites view state.
 */
package com.ralsafen.android.ui.favoris

import com.airbnb.mvrx.Async
import com.ralsafen.android.domain.entity.Advert
import app.ui.shared.FavoritesViewState

object SetFavoritesAdvertsByKeyword :
  (FavoritesViewState, Async<List<Advert>>) -> FavoritesViewState {

  /**
   * copy replaces only favoritesAdverts and leaves every other field as it was.
   */
  override fun invoke(
    state: FavoritesViewState,
    async: Async<List<Advert>>
  ) = state.copy(favoritesAdverts = async)
}
