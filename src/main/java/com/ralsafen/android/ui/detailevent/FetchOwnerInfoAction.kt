package com.ralsafen.android.ui.detailevent

/**
 * Streams the user record for uid into view state through FetchOwnerInfoReducer.
 */
class FetchOwnerInfoAction(private val viewModel: DetailEventViewModel, private val uid: String) {
    suspend operator fun invoke() {
        val flow = viewModel.userUseCase
            .observe(uid)
        viewModel.execute(
            asyncFlow = FetchOwnerInfoMap(flow),
            reducer = FetchOwnerInfoReducer
        )
    }
}
