/*
 * Mavericks state for the adverts screen: the advert list load and the current user load, both
 * starting Uninitialized.
 */
package advert2

import com.ralsafen.android.domain.entity.Advert
import com.ralsafen.android.domain.entity.User
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.MavericksState

data class AdvertViewState(
    val adverts: Async<List<Advert>> = Uninitialized,
    val currentUser: Async<User> = Uninitialized
) : MavericksState
