/*
 * Reducer that writes the given name onto the current or default establishment and returns it
 * inside a new Resource.
 */
package com.ralsafen.android.ui.cyrazo

import cyrazo.handlers.CyraZoViewState
import com.ralsafen.android.domain.entity.Establishment
import resource.Resource

class UpdateStateNameEstablish(private val name: String): (CyraZoViewState) -> CyraZoViewState {

    override fun invoke(viewState: CyraZoViewState): CyraZoViewState {
        // Without an establishment in the state, a default one is created first.
        val establishment = viewState.establishment.value ?: Establishment()
        establishment.name = name
        return viewState.copy(establishment = Resource(establishment))
    }

}
