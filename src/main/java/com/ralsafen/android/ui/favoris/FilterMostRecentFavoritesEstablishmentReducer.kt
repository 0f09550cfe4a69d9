/*
 * Reducer that stores an async list of favorite establishments in favoritesEstablishments as
 * given, and copy leaves the rest of the view state unchanged.
 */
package com.ralsafen.android.ui.favoris

import com.airbnb.mvrx.Async
import com.ralsafen.android.domain.entity.Establishment
import app.ui.shared.FavoritesViewState

internal val filterMostRecentFavoritesEstablishmentReducer: FavoritesViewState.(
    Async<List<Establishment>>
) ->
FavoritesViewState = {
    copy(favoritesEstablishments = it)
}
