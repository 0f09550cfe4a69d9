/*
 * Reducer that sets uidCategoryEvent on the view state's event, or on a fresh Event() when event()
 * gives null, and returns it as Success.
 */
package com.ralsafen.android.ui.addevent

import app.ui.event2.AddEventViewState
import com.ralsafen.android.domain.entity.Event
import com.airbnb.mvrx.Success

class UpdateStateUidCategoryEvent(private val uidCategoryEvent: String?): (AddEventViewState) -> AddEventViewState {
    override fun invoke(viewState: AddEventViewState): AddEventViewState {
        val event: Event =  viewState.event() ?: Event()
        // A null uid is stored as an empty string.
        event.uidCategoryEvent = uidCategoryEvent ?: ""
        return viewState.copy(event = Success(event))
    }
}
