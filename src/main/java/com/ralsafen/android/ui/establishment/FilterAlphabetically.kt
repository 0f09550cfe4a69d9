/*
 * Takes the view model's common establishment stream, sorts each list by name and feeds the
 * results through AlphabeticalReducer.
 */
package com.ralsafen.android.ui.establishment

class FilterAlphabetically(
    private val viewModel: EstablishmentViewModel,
) {
    suspend operator fun invoke() {
        val stream = viewModel.fetchCommonEstablishments()
        with(viewModel) {
            AlphabeticalFilterFlow(stream).executeWith(reducer = AlphabeticalReducer)
        }
    }
}
