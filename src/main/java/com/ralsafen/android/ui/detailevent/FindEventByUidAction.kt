/*
 * Loads the event for uid: the use case's flow is unwrapped by FindEventByUidFlow and executed so
 * FindEventByUidReducer stores it in event.
 */
package com.ralsafen.android.ui.detailevent

import app.ui.detailevent.DetailEventViewModel

class FindEventByUidAction(
    private val viewModel: DetailEventViewModel,
    private val uid: String
) {
    suspend operator fun invoke() {
        val flow = viewModel.findEventByUidUseCase.invoke(uid)
        viewModel.execute(
            asyncFlow = FindEventByUidFlow(flow),
            reducer = FindEventByUidReducer,
        )
    }
}
