/*
 * Mavericks screen state tracking a loaded group and the progress of adding it, both starting
 * Uninitialized.
 */
package app.group

import com.ralsafen.android.domain.entity.Group

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.MavericksState

data class AddGroupViewState(
    val group: Async<Group> = Uninitialized,
    val addingGroup: Async<Unit> = Uninitialized
) : MavericksState
