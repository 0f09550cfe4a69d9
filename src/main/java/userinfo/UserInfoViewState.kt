/*
 * Holds immutable Mavericks state for a user profile screen. It pairs fetched data (the user,
 * group lists and counts) with Async<Unit> fields that track actions such as following or
 * deleting.
 */
package userinfo

import com.ralsafen.android.domain.entity.Group
import com.ralsafen.android.domain.entity.User
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.MavericksState

/**
 * The counts are separate Async<Long> fields rather than being derived from the lists, so each
 * count can load or fail on its own.
 */
data class UserInfoViewState(
    val user: Async<User> = Uninitialized,
    val groups: Async<List<Group>> = Uninitialized,
    val belongedGroups: Async<List<Group>> = Uninitialized,
    val followerCount: Async<Long> = Uninitialized,
    val followingCount: Async<Long> = Uninitialized,
    val groupCount: Async<Long> = Uninitialized,
    val updateUserPicture: Async<Unit> = Uninitialized,
    val followOperation: Async<Unit> = Uninitialized,
    val groupOperation: Async<Unit> = Uninitialized,
    val isFollowing: Async<Boolean> = Uninitialized,
    val deleting: Async<Unit> = Uninitialized,
) : MavericksState
