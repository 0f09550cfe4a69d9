/*
 * On invoke, fetches all common events, sorts them by likes, and executes with MostLikedReducer.
 */
package com.ralsafen.android.ui.event

class FilterMostLiked(private val viewModel: EventViewModel) {

    operator fun invoke() {
        val flow = viewModel.fetchCommonEvents()
        with(viewModel) {
            FilterMostLikedFlow(flow).execute(reducer = MostLikedReducer)
        }
    }
}
