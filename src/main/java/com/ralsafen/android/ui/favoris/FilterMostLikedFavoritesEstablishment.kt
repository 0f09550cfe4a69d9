/*
 * Refetches favorite establishments sorted by like count, highest first: counts 3, 7, 5 become 7,
 * 5, 3.
 */
package com.ralsafen.android.ui.favoris

import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

internal fun FavoritesViewModel.filterMostLikedFavoritesEstablishment() {
    viewModelScope.launch {
        // Cancels the earlier job before this one replaces it.
        favoritesEstablishmentsJob?.cancel()
        favoritesEstablishmentsJob = fetchFavoritesEstablishmentCommon().map { it.sortedWith(EstablishmentLikeCountComparator) }.execute { copy(favoritesEstablishments = it) }
    }
}
