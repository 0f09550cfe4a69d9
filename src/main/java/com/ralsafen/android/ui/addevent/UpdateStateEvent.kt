/*
 * Reducer for AddEventViewState that sets the event's state and its uid, and returns the view
 * state with that event wrapped in Success.
 */
package com.ralsafen.android.ui.addevent

import app.ui.event2.AddEventViewState
import com.ralsafen.android.domain.entity.Event
import com.airbnb.mvrx.Success

class UpdateStateEvent(private val state: String,
                       private val uidState: String?): (AddEventViewState) -> AddEventViewState {
    override fun invoke(viewState: AddEventViewState): AddEventViewState {
        // When event() gives null, a fresh Event() is used.
        val _event: Event =  viewState.event() ?: Event()

        // A changed state blanks city and uidCity. Picking the same state again keeps them.
        if(_event.state != state){
            _event.city = ""
            _event.uidCity = null
        }
        val event = _event.copy(state = state, uidState = uidState)
        return viewState.copy(event = Success(event))
    }
}
