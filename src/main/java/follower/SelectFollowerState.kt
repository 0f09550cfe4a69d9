package follower

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import com.ralsafen.android.domain.entity.User

/**
 * The follower picker (also named ProfileState where the screen and the view-model map read it):
 * my followers, the members of the group being filled, the users ticked so far, and the save
 * (advert written, or followers added to the group).
 */
data class SelectFollowerState(
    val followers: Async<List<User>> = Uninitialized,
    val usersInGroup: Async<List<User>> = Uninitialized,
    val selectedUsers: Async<List<User>> = Uninitialized,
    val result: Async<Unit> = Uninitialized,
) : MavericksState
