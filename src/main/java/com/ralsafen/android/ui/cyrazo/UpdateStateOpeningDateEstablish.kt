/*
 * Reducer that records the opening date on the establishment, creating a default one when the view
 * state holds none, and returns the updated state.
 */
package com.ralsafen.android.ui.cyrazo

import cyrazo.handlers.CyraZoViewState
import com.ralsafen.android.domain.entity.Establishment
import java.util.Date
import resource.Resource

class UpdateStateOpeningDateEstablish(private val openingDate: Date): (CyraZoViewState) -> CyraZoViewState {

    override fun invoke(viewState: CyraZoViewState): CyraZoViewState {
        val establishment = viewState.establishment.value ?: Establishment()
        // The Date reference is stored as given, not cloned here.
        establishment.openingDate = openingDate
        return viewState.copy(establishment = Resource(establishment))
    }

}
