/*
 * Removes one event through removeEventUseCase. A null unwrap throws, and the caller's execute
 * turns that into a failed state.
 */
package com.ralsafen.android.ui.fenleza

import com.ralsafen.android.domain.entity.Event
import extensions.unwrap

class RemoveEventStep(
    private val viewModel: FenleZaViewModel,
    private val event: Event
) {

    suspend operator fun invoke() {
        val result = viewModel.removeEventUseCase.invoke(event)
        result.unwrap()!!
    }
}
