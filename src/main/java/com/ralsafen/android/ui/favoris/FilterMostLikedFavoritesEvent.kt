/*
 * Refetches favorite events, sorts them most-liked first, and copies the list into
 * favoritesEvents.
 */
package com.ralsafen.android.ui.favoris

import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

internal fun FavoritesViewModel.filterMostLikedFavoritesEvent() {
    viewModelScope.launch {
        // Cancels any earlier events job first.
        favoritesEventsJob?.cancel()
        favoritesEventsJob = fetchFavoritesEventCommon().map { it.sortedWith(EventLikeCountComparator) }.execute { copy(favoritesEvents = it) }
    }
}
