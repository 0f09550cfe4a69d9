/*
 * Mavericks screen state for membership, holding Async loads of users, groups and the selected
 * group, all starting Uninitialized.
 */
package membership

import com.ralsafen.android.domain.entity.Group
import com.ralsafen.android.domain.entity.User
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.MavericksState

data class MemberShipViewState(
  val users: Async<List<User>> = Uninitialized,
  val groups: Async<List<Group>> = Uninitialized,
  val selectedGroup: Async<Group> = Uninitialized
) : MavericksState
