/*
 * Refetches favorite adverts and stores them most-liked first; equal counts keep their fetch order
 * because sortedWith is stable.
 */
package com.ralsafen.android.ui.favoris

import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

internal fun FavoritesViewModel.filterMostLikedFavoritesAdvert() {
    viewModelScope.launch {
        favoritesAdvertsJob?.cancel()
        favoritesAdvertsJob = fetchFavoritesAdvertCommon().map { it.sortedWith(AdvertLikeCountComparator) }.execute { copy(favoritesAdverts = it) }
    }
}
