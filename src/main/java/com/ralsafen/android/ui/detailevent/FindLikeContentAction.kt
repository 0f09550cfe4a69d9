/*
 * Loads the like count for the content uid: the use case's flow is cast to a collection flow,
 * mapped to sizes by FindLikeContentFlow and stored by FindLikeContentReducer.
 */
package com.ralsafen.android.ui.detailevent

import app.ui.detailevent.DetailEventViewModel
import app.ui.binding.Result2
import kotlinx.coroutines.flow.Flow

class FindLikeContentAction(
    private val viewModel: DetailEventViewModel,
    private val uid: String
) {
    suspend operator fun invoke() {
        val flow = viewModel.findLikeContentByUidContentUseCase
            .invoke(uid)
        viewModel.execute(
            asyncFlow = FindLikeContentFlow(flow as Flow<Result2<Collection<Any>>>),
            reducer = FindLikeContentReducer,
        )
    }
}
