/*
 * Stores the promotion removal's current Async state in removingFavorite, and copy keeps the other
 * fields.
 */
package com.ralsafen.android.ui.favoris

import com.airbnb.mvrx.Async
import app.ui.shared.FavoritesViewState

internal val removeFavoritePromotionReducer: FavoritesViewState.(Async<Unit>) -> FavoritesViewState = { request ->
    copy(
        removingFavorite = request
    )
}
