/*
 * Advances the add-event page index by one, capped at 2. An index that has not loaded yet counts
 * as 0, so it becomes 1.
 */
package com.ralsafen.android.ui.addevent

import com.airbnb.mvrx.Success
import app.ui.event2.AddEventViewState

object NextPageReducer : (AddEventViewState) -> AddEventViewState {
    override fun invoke(state: AddEventViewState): AddEventViewState {
        val currentIndex = state.pageIndex() ?: 0
        val nextIndex = if (currentIndex < 2) (currentIndex + 1) else currentIndex
        return state.copy(pageIndex = Success(nextIndex))
    }
}
