/*
 * Reducer for choosing a state: it stores the state name and its uid on the establishment and
 * clears the city whenever the state differs.
 */
package com.ralsafen.android.ui.cyrazo

import cyrazo.handlers.CyraZoViewState
import com.ralsafen.android.domain.entity.Establishment
import resource.Resource

class UpdateStateEstablish(private val state: String, private val uidState: String): (CyraZoViewState) -> CyraZoViewState {

    override fun invoke(viewState: CyraZoViewState): CyraZoViewState {
        val establishment = viewState.establishment.value ?: Establishment()
        //Reset city if state changes
        if(establishment.state != state) {
            establishment.city = ""
            establishment.uidCity = null
        }
        return viewState.copy(establishment = Resource(establishment.copy(state = state, uidState = uidState)))
    }

}
