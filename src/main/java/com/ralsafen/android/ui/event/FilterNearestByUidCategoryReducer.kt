/*
 * Reducer that swaps in the given Async events result and keeps every other EventState field
 * through copy.
 */
package com.ralsafen.android.ui.event

import com.airbnb.mvrx.Async
import com.ralsafen.android.domain.entity.Event
import ui.event.EventState

internal object FilterNearestByUidCategoryReducer : (EventState, Async<List<Event>>) -> EventState {
    override fun invoke(prevState: EventState, events: Async<List<Event>>): EventState {
        return prevState.copy(events = events)
    }
}
