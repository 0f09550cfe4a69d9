/*
 * Reducer that returns a new view state whose establishment carries the given description,
 * starting from a default Establishment when none is present.
 */
package com.ralsafen.android.ui.cyrazo

import cyrazo.handlers.CyraZoViewState
import com.ralsafen.android.domain.entity.Establishment
import resource.Resource

class UpdateStateDescriptionEstablish(private val description: String): (CyraZoViewState) -> CyraZoViewState {

    override fun invoke(viewState: CyraZoViewState): CyraZoViewState {
        // A null value falls back to a new Establishment, so the description is still kept.
        val establishment = viewState.establishment.value ?: Establishment()
        establishment.description = description
        return viewState.copy(establishment = Resource(establishment))
    }

}
