/*
 * Reducer that moves pageIndex forward by one, capped at 2, with a missing index read as 0.
 */
package com.ralsafen.android.ui.cyrazo

import com.airbnb.mvrx.Success
import cyrazo.handlers.CyraZoViewState

object NextPage : (CyraZoViewState) -> CyraZoViewState {
    override fun invoke(state: CyraZoViewState): CyraZoViewState {
        val pageIndex = state.pageIndex() ?: 0

        // The last page has index 2.
        return state.copy(pageIndex = Success(if (pageIndex < 2) pageIndex + 1 else pageIndex))
    }
}
