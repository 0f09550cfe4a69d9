package userinfo

import com.ralsafen.android.domain.entity.Group
import com.ralsafen.android.domain.entity.User
import m3.b_2
import m3.e0_2
import m3.i_2

/**
 * All eleven fields default to e0_2.b, so a state built with no arguments sets none of them.
 */
data class UserInfoViewState(
    val user: b_2<User> = e0_2.b,
    val groups: b_2<List<Group>> = e0_2.b,
    val belongedGroups: b_2<List<Group>> = e0_2.b,
    val followerCount: b_2<Long> = e0_2.b,
    val followingCount: b_2<Long> = e0_2.b,
    val groupCount: b_2<Long> = e0_2.b,
    val updateUserPicture: b_2<Unit> = e0_2.b,
    val followOperation: b_2<Unit> = e0_2.b,
    val groupOperation: b_2<Unit> = e0_2.b,
    val isFollowing: b_2<Boolean> = e0_2.b,
    val deleting: b_2<Unit> = e0_2.b,
) : i_2
