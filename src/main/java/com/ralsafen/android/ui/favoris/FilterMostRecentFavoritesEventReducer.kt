/*
 * Reducer that stores an async list of favorite events in favoritesEvents unchanged, including
 * loading and failure states, and keeps the other fields.
 */
package com.ralsafen.android.ui.favoris

import com.airbnb.mvrx.Async
import com.ralsafen.android.domain.entity.Event
import app.ui.shared.FavoritesViewState

internal val filterMostRecentFavoritesEventReducer: FavoritesViewState.(Async<List<Event>>) ->
FavoritesViewState = {
    copy(favoritesEvents = it)
}
