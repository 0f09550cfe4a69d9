package com.ralsafen.android.ui.detailevent

class FindLikeContentAction(
    private val viewModel: DetailEventViewModel,
    private val uid: String
) {
    suspend operator fun invoke() {
        // Looks up likes by content uid, and the resulting count feeds likeCount.
        val flow = viewModel.findLikeContentByUidContentUseCase
            .observe(uid)
        viewModel.execute(
            asyncFlow = FindLikeContentFlow(flow),
            reducer = FindLikeContentReducer,
        )
    }
}
