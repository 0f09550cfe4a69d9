/*
 * Puts the event removal's Async status into removingPublication, so a later removal of any kind
 * overwrites the same field.
 */
package com.ralsafen.android.ui.fenleza

import com.airbnb.mvrx.Async
import app.fenleza.FenleZaViewState

object RemoveEventReducer : (
    FenleZaViewState,
    Async<Unit>
) -> FenleZaViewState {

    override fun invoke(
        state: FenleZaViewState,
        async: Async<Unit>
    ): FenleZaViewState {
        return state.copy(
            removingPublication = async
        )
    }
}
