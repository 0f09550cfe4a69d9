/*
 * Fetches favorite events, sorts them by like count with the highest first, and passes each async
 * state of that flow (loading, success, failure) to the reducer below.
 */
package com.ralsafen.android.ui.favoris

import com.airbnb.mvrx.Async
import com.ralsafen.android.domain.entity.Event
import kotlinx.coroutines.flow.map
import app.ui.shared.FavoritesViewState

internal fun FavoritesViewModel.runMostLikedFavoritesEvent() {
    // Most liked events first
    fetchFavoritesEventCommon().map { events -> events.sortedByDescending { it.likeCount } }.execute(
        reducer = mostLikedFavoritesEventReducer
    )
}

/**
 * Replaces only favoritesEvents, and copy keeps every other view state field as it was.
 */
private val mostLikedFavoritesEventReducer: FavoritesViewState.(Async<List<Event>>) ->
FavoritesViewState = {
    copy(favoritesEvents = it)
}
