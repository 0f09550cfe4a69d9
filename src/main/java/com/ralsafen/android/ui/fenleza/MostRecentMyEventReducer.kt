/*
 * Builds the next view state from an Async event list, copying the old state with only myEvents
 * replaced, whatever the Async outcome.
 */
package com.ralsafen.android.ui.fenleza

import app.fenleza.FenleZaViewState
import com.airbnb.mvrx.Async
import com.ralsafen.android.domain.entity.Event

object MostRecentMyEventReducer:
        Function2<FenleZaViewState,
                Async<List<Event>>, FenleZaViewState> {

    override fun invoke(
        oldState: FenleZaViewState,
        data: Async<List<Event>>
    ): FenleZaViewState = oldState.copy(myEvents = data)
}
