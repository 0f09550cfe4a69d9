package mygroups

import com.ralsafen.android.domain.entity.Group
import com.ralsafen.android.domain.entity.User
import m3.b_2
import m3.e0_2
import m3.i_2

/**
 * All three fields start as e0_2; a new state comes from copy().
 */
data class MyGroupeViewState(
    val groups: b_2<List<Group>> = e0_2,
    val currentUser: b_2<User> = e0_2,
    val deletion: b_2<Unit> = e0_2,
) : i_2
