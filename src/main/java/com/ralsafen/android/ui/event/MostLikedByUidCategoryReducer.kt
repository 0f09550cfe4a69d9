/*
 * Returns the state with the async event list passed as EventState's first copy argument.
 */
package com.ralsafen.android.ui.event

import com.airbnb.mvrx.Async
import com.ralsafen.android.domain.entity.Event
import ui.event.EventState

object MostLikedByUidCategoryReducer : (EventState, Async<List<Event>>) -> EventState {
    override fun invoke(state: EventState, data: Async<List<Event>>): EventState = state.copy(data)
}
