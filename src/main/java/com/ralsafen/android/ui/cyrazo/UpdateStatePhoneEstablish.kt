/*
 * Reducer that sets the phone number on the current or default establishment and hands back a view
 * state with it wrapped in a new Resource.
 */
package com.ralsafen.android.ui.cyrazo

import cyrazo.handlers.CyraZoViewState
import com.ralsafen.android.domain.entity.Establishment
import resource.Resource

class UpdateStatePhoneEstablish(private val phoneNumber: String): (CyraZoViewState) -> CyraZoViewState {

    override fun invoke(viewState: CyraZoViewState): CyraZoViewState {
        val establishment = viewState.establishment.value ?: Establishment()
        establishment.phoneNumber = phoneNumber
        return viewState.copy(establishment = Resource(establishment))
    }

}
