/*
 * Stores the removal request's current Async state in removingFavorite, and copy leaves the other
 * fields unchanged.
 */
package com.ralsafen.android.ui.favoris

import com.airbnb.mvrx.Async
import app.ui.shared.FavoritesViewState

internal val removeFavoriteEstablishmentReducer: FavoritesViewState.(Async<Unit>) -> FavoritesViewState = { request ->
    copy(
        removingFavorite = request
    )
}
