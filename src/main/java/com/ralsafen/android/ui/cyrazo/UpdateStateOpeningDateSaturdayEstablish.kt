/*
 * Reducer that stores the Saturday opening date on the establishment and returns a copied view
 * state wrapping it in a new Resource.
 */
package com.ralsafen.android.ui.cyrazo

import cyrazo.handlers.CyraZoViewState
import com.ralsafen.android.domain.entity.Establishment
import java.util.Date
import resource.Resource

class UpdateStateOpeningDateSaturdayEstablish(private val openingDateSaturday: Date): (CyraZoViewState) -> CyraZoViewState {

    override fun invoke(viewState: CyraZoViewState): CyraZoViewState {
        val establishment = viewState.establishment.value ?: Establishment()
        // Only this Saturday field changes; the weekday openingDate stays as it was.
        establishment.openingDateSaturday = openingDateSaturday
        return viewState.copy(establishment = Resource(establishment))
    }

}
