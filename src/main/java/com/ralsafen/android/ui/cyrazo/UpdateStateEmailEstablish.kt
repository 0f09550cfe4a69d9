/*
 * Reducer that sets the contact email on the current establishment and returns a view state
 * holding it in a new Resource.
 */
package com.ralsafen.android.ui.cyrazo

import cyrazo.handlers.CyraZoViewState
import com.ralsafen.android.domain.entity.Establishment
import resource.Resource

class UpdateStateEmailEstablish(private val contactEmail: String): (CyraZoViewState) -> CyraZoViewState {

    override fun invoke(viewState: CyraZoViewState): CyraZoViewState {
        // The email is written onto the same instance the incoming state holds; a new one is made
        // only when that value is null.
        val establishment = viewState.establishment.value ?: Establishment()
        establishment.contactEmail = contactEmail
        return viewState.copy(establishment = Resource(establishment))
    }

}
