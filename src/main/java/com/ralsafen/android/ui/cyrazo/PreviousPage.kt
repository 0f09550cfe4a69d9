/*
 * Reducer that moves pageIndex back by one, stopping at 0, with a missing index read as 0.
 */
package com.ralsafen.android.ui.cyrazo

import com.airbnb.mvrx.Success
import cyrazo.handlers.CyraZoViewState

object PreviousPage : (CyraZoViewState) -> CyraZoViewState {
    override fun invoke(state: CyraZoViewState): CyraZoViewState {
        val pageIndex = state.pageIndex() ?: 0

        // For example 2 becomes 1, and 0 stays 0.
        return state.copy(pageIndex = Success(if (pageIndex > 0) pageIndex - 1 else pageIndex))
    }
}
