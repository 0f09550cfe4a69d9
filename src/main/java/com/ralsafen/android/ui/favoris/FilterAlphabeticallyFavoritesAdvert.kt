/*
 * Cancels any running advert favorites job, then starts a new one that stores each fetched list
 * sorted by title.
 */
package com.ralsafen.android.ui.favoris

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.map

suspend fun CoroutineScope.filterAlphabeticallyFavoritesAdvert(
    viewModel: FavoritesViewModel,
) {
    with(viewModel) {
        favoritesAdvertsJob?.cancel()
        // compareValues puts null titles first, and sortedWith is stable, so adverts with equal
        // titles keep their upstream order.
        favoritesAdvertsJob = fetchFavoritesAdvertCommon().map { list ->
            list.sortedWith { a, b -> compareValues(a.title, b.title) }
        }.execute { copy(favoritesAdverts = it) }
    }
}
