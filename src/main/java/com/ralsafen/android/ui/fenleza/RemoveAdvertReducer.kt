/*
 * Records the progress of an advert removal in removingPublication, the same field that the
 * establishment and event removal reducers write.
 */
package com.ralsafen.android.ui.fenleza

import com.airbnb.mvrx.Async
import app.fenleza.FenleZaViewState

object RemoveAdvertReducer : (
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
