/*
 * Stores the establishment removal's Async status in removingPublication, so it shares one
 * progress field with advert and event removal.
 */
package com.ralsafen.android.ui.fenleza

import com.airbnb.mvrx.Async
import app.fenleza.FenleZaViewState

object RemoveEstablishmentReducer : (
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
