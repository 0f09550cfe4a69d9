/*
 * FindEventByKeywordAction passes this reducer to execute; it returns a copy of the state with
 * myEvents replaced by the given Async value.
 */
package com.ralsafen.android.ui.fenleza

import app.fenleza.FenleZaViewState
import com.airbnb.mvrx.Async
import com.ralsafen.android.domain.entity.Event

object SetMyEvents : ((FenleZaViewState, Async<List<Event>>) -> FenleZaViewState) {

    override fun invoke(
        state: FenleZaViewState,
        async: Async<List<Event>>
    ): FenleZaViewState {
        return state.copy(myEvents = async)
    }
}
