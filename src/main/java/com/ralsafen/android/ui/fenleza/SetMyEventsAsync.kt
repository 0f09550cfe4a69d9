/*
 * Reducer that returns a copy of FenleZaViewState with myEvents replaced by the given Async.
 */
package com.ralsafen.android.ui.fenleza

import com.airbnb.mvrx.Async
import com.ralsafen.android.domain.entity.Event
import app.fenleza.FenleZaViewState

object SetMyEventsAsync :
    Function2<FenleZaViewState, Async<List<Event>>, FenleZaViewState> {
    override fun invoke(
        state: FenleZaViewState,
        async: Async<List<Event>>,
    ): FenleZaViewState {
        // The input state is not mutated; a new state object is returned.
        return state.copy(myEvents = async)
    }
}
