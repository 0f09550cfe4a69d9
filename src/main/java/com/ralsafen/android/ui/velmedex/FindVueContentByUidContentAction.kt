/*
 * Loads the vue contents for one content uid and puts their Async state into the view state's
 * views field.
 */
package com.ralsafen.android.ui.velmedex

import app.velmedex.VelmeDexViewModel

class FindVueContentByUidContentAction(
    private val viewModel: VelmeDexViewModel,
    private val uidContent: String,
) {
    /**
     * with(viewModel) brings the view model's execute extension into scope, and execute hands each
     * Async update to the reducer.
     */
    operator fun invoke() = with(viewModel) {
        VueContentMapFlow(
            viewModel.findVueContentByUidContentUseCase(uidContent)
        ).execute(
            reducer = VueContentViewsReducer
        )
    }
}
