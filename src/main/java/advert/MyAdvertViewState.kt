/*
 * Mavericks screen state holding three Async results (the advert list, the current user and a
 * deletion), each starting Uninitialized.
 */
package advert

import com.ralsafen.android.domain.entity.Advert
import com.ralsafen.android.domain.entity.User
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.MavericksState

data class MyAdvertViewState(
  val adverts: Async<List<Advert>> = Uninitialized,
  val currentUser: Async<User> = Uninitialized,
  val deletion: Async<Unit> = Uninitialized
) : MavericksState
