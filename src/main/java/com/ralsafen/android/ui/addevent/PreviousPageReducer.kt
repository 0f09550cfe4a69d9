/*
 * Steps the add-event page index back by one, never below 0. An index that has not loaded yet
 * counts as 0, so it stays 0.
 */
package com.ralsafen.android.ui.addevent

import com.airbnb.mvrx.Success
import app.ui.event2.AddEventViewState

object PreviousPageReducer : (AddEventViewState) -> AddEventViewState {
    override fun invoke(state: AddEventViewState): AddEventViewState {
        val currentIndex = state.pageIndex() ?: 0
        val nextIndex = if (currentIndex > 0) (currentIndex - 1) else currentIndex
        return state.copy(pageIndex = Success(nextIndex))
    }
}
