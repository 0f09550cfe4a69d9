/*
 * Sorts each list emitted by the combined advert sources by title and writes every sorted emission
 * into the state's adverts.
 */
package com.ralsafen.android.ui.adverts

import kotlinx.coroutines.flow.map

class FilterAlphabeticallyAction(private val viewModel: AdvertViewModel) {
    operator fun invoke() {
        viewModel.execute(AdvertViewModel.combineAdvertSources(viewModel).map { list ->
            list.sortedBy { it.title }
        }) { copy(adverts = it) }
    }
}
