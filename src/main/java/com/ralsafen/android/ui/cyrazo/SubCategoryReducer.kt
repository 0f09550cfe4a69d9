/*
 * Reducer that stores the given Async sub-category result in subCategoryEstablishment as it
 * stands, whatever its status, replacing the previous value.
 */
package com.ralsafen.android.ui.cyrazo

import com.airbnb.mvrx.Async
import com.ralsafen.android.domain.entity.SubCategoryEstablishment
import cyrazo.handlers.CyraZoViewState

object SubCategoryReducer : (CyraZoViewState, Async<List<SubCategoryEstablishment>>) -> CyraZoViewState {
    override fun invoke(
        state: CyraZoViewState,
        async: Async<List<SubCategoryEstablishment>>
    ): CyraZoViewState =
        state.copy(subCategoryEstablishment = async)
}
