/*
 * Reducer for AddEventViewState that sets the event's country and its uid, and returns a copy of
 * the state whose event is Success of the result.
 */
package com.ralsafen.android.ui.addevent

import app.ui.event2.AddEventViewState
import com.ralsafen.android.domain.entity.Event
import com.airbnb.mvrx.Success

class UpdateStateCountryEvent(private val country: String,
                       private val uidCountry: String?): (AddEventViewState) -> AddEventViewState {
    override fun invoke(viewState: AddEventViewState): AddEventViewState {
        val _event: Event =  viewState.event() ?: Event()
        /*Clean*/
        if(_event.country != country){
            _event.state = ""
            _event.uidState = null
            _event.city = ""
            _event.uidCity = null
        }

        val event = _event.copy(country = country, uidCountry = uidCountry)
        return viewState.copy(event = Success(event))
    }
}
