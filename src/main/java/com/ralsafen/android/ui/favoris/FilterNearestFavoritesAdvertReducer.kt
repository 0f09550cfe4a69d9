/*
 * Reducer that writes an async advert list into favoritesAdverts exactly as received, so any
 * distance ordering must happen in the flow before execute.
 */
package com.ralsafen.android.ui.favoris

import com.airbnb.mvrx.Async
import com.ralsafen.android.domain.entity.Advert
import app.ui.shared.FavoritesViewState

internal val filterNearestFavoritesAdvertReducer: FavoritesViewState.(Async<List<Advert>>) ->
FavoritesViewState = {
    copy(favoritesAdverts = it)
}
