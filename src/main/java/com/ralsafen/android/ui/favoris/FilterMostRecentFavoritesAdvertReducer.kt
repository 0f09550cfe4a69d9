/*
 * Reducer that stores an async list of favorite adverts in favoritesAdverts as given and leaves
 * the other view state fields unchanged.
 */
package com.ralsafen.android.ui.favoris

import com.airbnb.mvrx.Async
import com.ralsafen.android.domain.entity.Advert
import app.ui.shared.FavoritesViewState

internal val filterMostRecentFavoritesAdvertReducer: FavoritesViewState.(Async<List<Advert>>) ->
FavoritesViewState = {
    copy(favoritesAdverts = it)
}
