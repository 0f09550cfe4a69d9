/*
 * Mavericks screen state that holds the group list, the current user and the progress of a
 * deletion.
 */
package mygroups

import com.ralsafen.android.domain.entity.Group
import com.ralsafen.android.domain.entity.User
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.MavericksState

/**
 * All three fields start Uninitialized and hold no value until they are set.
 */
data class MyGroupeViewState(
    val groups: Async<List<Group>> = Uninitialized,
    val currentUser: Async<User> = Uninitialized,
    val deletion: Async<Unit> = Uninitialized,
) : MavericksState
