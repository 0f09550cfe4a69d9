/*
 * On invoke, fetches events for uidCategory, sorts them by likes, and executes with
 * MostLikedByUidCategoryReducer inside the view model's scope.
 */
package com.ralsafen.android.ui.event

class FilterMostLikedByUidCategory(private val viewModel: EventViewModel, private val uidCategory: String) {

    operator fun invoke() {
        val flow = viewModel.fetchCommonEventByUidCategory(uidCategory)
        with(viewModel) {
            FilterMostLikedByUidCategoryFlow(flow).execute(reducer = MostLikedByUidCategoryReducer)
        }
    }
}
