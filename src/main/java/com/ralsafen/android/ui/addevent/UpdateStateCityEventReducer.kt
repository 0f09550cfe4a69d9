/*
 * Replaces the city of the event being edited, starting from a blank Event when none is loaded,
 * and stores the result back as Success.
 */
package com.ralsafen.android.ui.addevent

import com.airbnb.mvrx.Success
import com.ralsafen.android.domain.entity.Event
import app.ui.event2.AddEventViewState

class UpdateStateCityEventReducer(
    private val city: String

) : (AddEventViewState) -> AddEventViewState {
    override fun invoke(state: AddEventViewState): AddEventViewState {
        var event = state.event() ?: Event()
        event = event.copy(city = city)
        return state.copy(event = Success(event))
    }

}
