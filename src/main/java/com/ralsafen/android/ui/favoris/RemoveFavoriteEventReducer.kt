/*
 * Stores the event removal's current Async state in removingFavorite and keeps the other fields.
 */
package com.ralsafen.android.ui.favoris

import com.airbnb.mvrx.Async
import app.ui.shared.FavoritesViewState

internal val removeFavoriteEventReducer: FavoritesViewState.(Async<Unit>) -> FavoritesViewState = { request ->
    copy(
        removingFavorite = request
    )
}
