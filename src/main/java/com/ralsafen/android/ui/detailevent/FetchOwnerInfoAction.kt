/*
 * Fetches owner info by passing the user use case's flow for uid, wrapped in FetchOwnerInfoFlow,
 * to execute with FetchOwnerInfoReducer.
 */
package com.ralsafen.android.ui.detailevent

import app.ui.detailevent.DetailEventViewModel

class FetchOwnerInfoAction(private val viewModel: DetailEventViewModel, private val uid: String) {
    suspend operator fun invoke() {
        val flow = viewModel.userUseCase
            .invoke(uid)
        viewModel.execute(
            asyncFlow = FetchOwnerInfoFlow(flow),
            reducer = FetchOwnerInfoReducer
        )
    }
}
