/*
 * Reorders each combined advert list by like count and writes every emission into the state's
 * adverts; adverts with equal counts keep their incoming order.
 */
package com.ralsafen.android.ui.adverts

import kotlinx.coroutines.flow.map

class FilterMostLikedAction(private val viewModel: AdvertViewModel) {
    operator fun invoke() {
        viewModel.execute(AdvertViewModel.combineAdvertSources(viewModel).map { list ->
            // Highest like count first
            list.sortedByDescending { it.likeCount }
        }) { copy(adverts = it) }
    }
}
