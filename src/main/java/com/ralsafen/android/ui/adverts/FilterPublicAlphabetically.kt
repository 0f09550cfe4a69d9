/*
 * Runs the combined advert sources through the public alphabetical flow via the view model's
 * execute, paired with FilterPublicAlphabeticallyReducer.
 */
package com.ralsafen.android.ui.adverts


class FilterPublicAlphabetically(private val viewModel: AdvertViewModel) {
    suspend operator fun invoke() {
        val combined = AdvertViewModel.combineAdvertSources(viewModel)
        viewModel.execute(FilterPublicAlphabeticallyFlow(combined), reducer = FilterPublicAlphabeticallyReducer)
    }
}
