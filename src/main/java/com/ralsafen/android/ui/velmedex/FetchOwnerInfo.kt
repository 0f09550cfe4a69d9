/*
 * Streams the user with ownerId through the view model's user use case and stores each result as
 * owner in state.
 */
package com.ralsafen.android.ui.velmedex

import app.velmedex.VelmeDexViewModel

import extensions.unwrap
import kotlinx.coroutines.flow.map

class FetchOwnerInfo(
    private val viewModel: VelmeDexViewModel,
    private val ownerId: String
) {
    suspend operator fun invoke() {
        val useCase = viewModel.userUseCase(ownerId)
        val flow = useCase.map {
            // The !! throws when unwrap yields null, so a missing user is never stored.
            it.unwrap()!!
        }
        with(viewModel) {
            flow.execute { copy(owner = it) }
        }
    }
}
