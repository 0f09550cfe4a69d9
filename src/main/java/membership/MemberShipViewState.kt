package membership

import com.ralsafen.android.domain.entity.Group
import com.ralsafen.android.domain.entity.User
import m3.b_2
import m3.e0_2
import m3.i_2

/**
 * Each field defaults to e0_2.b, so construction needs no arguments.
 */
data class MemberShipViewState(
  val users: b_2<List<User>> = e0_2.b,
  val groups: b_2<List<Group>> = e0_2.b,
  val selectedGroup: b_2<Group> = e0_2.b
) : i_2
