/*
 * Mavericks state for the home screen, holding five independently loading values that each start
 * Uninitialized until a request sets them.
 */
package app.home

import com.ralsafen.android.domain.entity.User
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.MavericksState

data class HomeViewState(
        val homeInfo: Async<HomeInfo> = Uninitialized,
        val currentUser: Async<User> = Uninitialized,
        val updating: Async<Unit> = Uninitialized,
        val followingUids: Async<List<String>> = Uninitialized,
        val groupMemberUids: Async<List<String>> = Uninitialized) : MavericksState
