/*
 * Reducer that assigns the subcategory uid to the current or default establishment and returns a
 * copied view state with it.
 */
package com.ralsafen.android.ui.cyrazo

import cyrazo.handlers.CyraZoViewState
import com.ralsafen.android.domain.entity.Establishment
import resource.Resource

class UpdateStateUidSubCategoryEstablish(private val uidSubCategory: String): (CyraZoViewState) -> CyraZoViewState {

    override fun invoke(viewState: CyraZoViewState): CyraZoViewState {
        val establishment = viewState.establishment.value ?: Establishment()
        // Only uidSubCategory is written; uidCategory is left as it was.
        establishment.uidSubCategory = uidSubCategory
        return viewState.copy(establishment = Resource(establishment))
    }

}
