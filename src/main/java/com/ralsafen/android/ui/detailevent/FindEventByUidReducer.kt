/*
 * Reducer that writes the async event result into the event field of DetailEventViewState, with
 * copy keeping all other fields as they were.
 */
package com.ralsafen.android.ui.detailevent

import app.ui.detailevent.DetailEventViewState

import com.airbnb.mvrx.Async
import com.ralsafen.android.domain.entity.Event

object FindEventByUidReducer: Reducer<DetailEventViewState, Async<Event>> {
    override fun invoke(
        state: DetailEventViewState,
        viewAction: Async<Event>
    ): DetailEventViewState {
        return state.copy(
            event = viewAction
        )
    }
}
