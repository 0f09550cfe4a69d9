package com.ralsafen.android.ui.establishment

class FetchEstablishmentByKeyword(
    private val viewModel: EstablishmentViewModel,
    private val keyword: String,
) {
    suspend operator fun invoke() {
        val stream = viewModel.fetchCommonEstablishments()
        // execute is a member extension of the view model, so it runs in its scope
        with(viewModel) {
            // The keyword is fixed per instance, so a new search needs a new
            // FetchEstablishmentByKeyword.
            KeywordFilterFlow(stream, keyword).executeWith(reducer = KeywordReducer)
        }
    }
}
