/*
 * Same pipeline for liked private adverts: the combined sources feed FilterPrivateMostLikedFlow,
 * and FilterPrivateMostLikedReducer stores each result in state.
 */
package com.ralsafen.android.ui.adverts


class FilterPrivateMostLiked(private val viewModel: AdvertViewModel) {
    suspend operator fun invoke() {
        val combined = AdvertViewModel.combineAdvertSources(viewModel)
        viewModel.execute(FilterPrivateMostLikedFlow(combined), reducer = FilterPrivateMostLikedReducer)
    }
}
