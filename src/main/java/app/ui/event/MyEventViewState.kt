/*
 * Immutable Mavericks state holding loaded events, the current user and the progress of a
 * deletion.
 */
package app.ui.event

import com.ralsafen.android.domain.entity.Event
import com.ralsafen.android.domain.entity.User
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.MavericksState

/**
 * Deletion carries Unit, so only its loading, success or failure is tracked.
 */
data class MyEventViewState(
        val events: Async<List<Event>> = Uninitialized,
        val currentUser: Async<User> = Uninitialized,
        val deletion: Async<Unit> = Uninitialized
) : MavericksState
