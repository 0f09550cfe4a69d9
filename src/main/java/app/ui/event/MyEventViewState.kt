package app.ui.event

import com.ralsafen.android.domain.entity.Event
import com.ralsafen.android.domain.entity.User
import m3.b_2
import m3.e0_2
import m3.i_2

/**
 * All three fields default to e0_2, so construction needs no arguments.
 */
data class MyEventViewState(
        val events: b_2<List<Event>> = e0_2,
        val currentUser: b_2<User> = e0_2,
        val deletion: b_2<Unit> = e0_2
) : i_2
