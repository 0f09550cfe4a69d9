/*
 * Runs the combined advert sources through the private alphabetical flow via the view model's
 * execute, paired with its reducer.
 */
package com.ralsafen.android.ui.adverts


class FilterPrivateAlphabetically(private val viewModel: AdvertViewModel) {
    suspend operator fun invoke() {
        val combined = AdvertViewModel.combineAdvertSources(viewModel)
        viewModel.execute(FilterPrivateAlphabeticallyFlow(combined), reducer = FilterPrivateAlphabeticallyReducer)
    }
}
