/*
 * Reducer that assigns the category uid to the current or default establishment and returns a view
 * state holding it in a new Resource.
 */
package com.ralsafen.android.ui.cyrazo

import cyrazo.handlers.CyraZoViewState
import com.ralsafen.android.domain.entity.Establishment
import resource.Resource

class UpdateStateUidCategoryEstablish(private val uidCategory: String): (CyraZoViewState) -> CyraZoViewState {

    override fun invoke(viewState: CyraZoViewState): CyraZoViewState {
        // A null value is replaced by a new Establishment before the uid is set.
        val establishment = viewState.establishment.value ?: Establishment()
        establishment.uidCategory = uidCategory
        return viewState.copy(establishment = Resource(establishment))
    }

}
