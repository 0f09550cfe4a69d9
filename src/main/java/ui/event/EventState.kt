package ui.event

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import com.ralsafen.android.domain.entity.CategoryEvent
import com.ralsafen.android.domain.entity.Event
import com.ralsafen.android.domain.entity.User

/**
 * State of the events list: the events shown (first, the filter reducers copy it by position),
 * the signed-in user and the event categories of the tabs.
 */
data class EventState(
    val events: Async<List<Event>> = Uninitialized,
    val user: Async<User> = Uninitialized,
    val eventCategories: Async<List<CategoryEvent>> = Uninitialized
) : MavericksState
