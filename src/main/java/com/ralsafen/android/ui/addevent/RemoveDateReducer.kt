/*
 * Removes one date from the current event, using a blank Event if none is loaded. It keeps the
 * remaining dates sorted and points endDate at the latest of them.
 */
package com.ralsafen.android.ui.addevent

import com.airbnb.mvrx.Success
import com.ralsafen.android.domain.entity.Event
import app.ui.event2.AddEventViewState
import java.util.Date

class RemoveDateReducer(
    private val date: Date
) : (AddEventViewState) -> AddEventViewState {
    override fun invoke(state: AddEventViewState): AddEventViewState {
        val currentEvent = state.event() ?: Event()
        val mutableDates = currentEvent.dates.toMutableList()
        mutableDates.remove(date)
        // A list of 0 or 1 dates is already sorted, and an emptied list leaves endDate null.
        if (mutableDates.size > 1) {
            mutableDates.sort()
        }

        val editableEvent = currentEvent
            .copy(dates = mutableDates)
            .copy(endDate = mutableDates.lastOrNull())

        return state.copy(event = Success(editableEvent))
    }
}
