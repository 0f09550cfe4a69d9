/*
 * Sets the event's start time by keeping the time of day picked in startTime but moving it onto
 * the calendar day of the event's first date. It also sets endDate to the event's last date. If
 * the event has no dates, startTime supplies both values and is added as the only date.
 */
package com.ralsafen.android.ui.addevent

import com.airbnb.mvrx.Success
import com.ralsafen.android.domain.entity.Event
import app.ui.event2.AddEventViewState
import java.util.Calendar
import java.util.Date

class SetStartingTimeReducer(
    private val startTime: Date
) : (AddEventViewState) -> AddEventViewState {
    override fun invoke(state: AddEventViewState): AddEventViewState {
        val currentEvent = state.event() ?: Event()
        val startDate = currentEvent.dates.firstOrNull() ?: startTime
        val endDate = currentEvent.dates.lastOrNull() ?: startTime

        var editableEvent = currentEvent.copy(endDate = endDate)

        val cal = Calendar.getInstance()

        // Keep the picked time but move it onto the day taken from the event's dates
        cal.time = startDate
        val mYear = cal.get(Calendar.YEAR)
        val mMonth = cal.get(Calendar.MONTH)
        val mDay = cal.get(Calendar.DAY_OF_MONTH)

        // For example, dates May 4 and May 6 with 09:00 picked give startTime May 4 09:00 and
        // endDate May 6. Calendar works in the default time zone.
        cal.time = startTime
        cal.set(Calendar.YEAR, mYear)
        cal.set(Calendar.MONTH, mMonth)
        cal.set(Calendar.DAY_OF_MONTH, mDay)

        editableEvent = editableEvent.copy(startTime = cal.time)

        if (editableEvent.dates.isEmpty()) {
            val mutableDates = editableEvent.dates.toMutableList()
            mutableDates.add(cal.time)
            editableEvent = editableEvent.copy(dates = mutableDates)
        }

        return state.copy(event = Success(editableEvent))
    }
}
