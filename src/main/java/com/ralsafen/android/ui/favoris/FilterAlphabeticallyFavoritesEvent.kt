/*
 * Reloads favorite events sorted by name into favoritesEvents.
 */
package com.ralsafen.android.ui.favoris

import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Filtre les favoris événements par ordre alphabétique
 */
fun FavoritesViewModel.filterAlphabeticallyFavoritesEvent() {
    viewModelScope.launch {
        // Cancels the previous load so it stops updating favoritesEvents alongside this sorted
        // one.
        favoritesEventsJob?.cancel()
        favoritesEventsJob = fetchFavoritesEventCommon().map { it.sortedWith(EventNameComparator()) }
            .execute { copy(favoritesEvents = it) }
    }
}
