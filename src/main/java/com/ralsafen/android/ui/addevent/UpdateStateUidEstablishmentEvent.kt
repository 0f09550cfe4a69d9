/*
 * Reducer that sets uidEstablishment on the view state's event, or on a fresh Event() when event()
 * gives null, and returns it as Success.
 */
package com.ralsafen.android.ui.addevent

import app.ui.event2.AddEventViewState
import com.ralsafen.android.domain.entity.Event
import com.airbnb.mvrx.Success

class UpdateStateUidEstablishmentEvent(private val uidEstablishment: String?): (AddEventViewState) -> AddEventViewState {
    override fun invoke(viewState: AddEventViewState): AddEventViewState {
        val event: Event =  viewState.event() ?: Event()
        // A null uid is stored as an empty string.
        event.uidEstablishment = uidEstablishment ?: ""
        return viewState.copy(event = Success(event))
    }
}
