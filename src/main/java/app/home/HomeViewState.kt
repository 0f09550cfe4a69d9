package app.home

import com.ralsafen.android.domain.entity.User
import m3.b_2
import m3.e0_2
import m3.i_2

/**
 * Every field defaults to e0_2.b, so a new state needs no arguments.
 */
data class HomeViewState(
        val homeInfo: b_2<HomeInfo> = e0_2.b,
        val currentUser: b_2<User> = e0_2.b,
        val updating: b_2<Unit> = e0_2.b,
        val followingUids: b_2<List<String>> = e0_2.b,
        val groupMemberUids: b_2<List<String>> = e0_2.b) : i_2
