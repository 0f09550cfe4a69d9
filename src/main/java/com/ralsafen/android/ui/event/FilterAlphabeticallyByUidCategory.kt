/*
 * Each invoke fetches the events for uidCategory, wraps them in the sorting flow, and executes it
 * with the category reducer.
 */
package com.ralsafen.android.ui.event

class FilterAlphabeticallyByUidCategory(private val viewModel: EventViewModel, private val uidCategory: String) {

    operator fun invoke() {
        val flow = viewModel.fetchCommonEventByUidCategory(uidCategory)
        with(viewModel) {
            // Runs inside with(viewModel) so execute resolves against the view model.
            FilterAlphabeticallyByUidCategoryFlow(flow).execute(reducer = FilterAlphabeticallyByUidCategoryReducer::invoke)
        }
    }
}
