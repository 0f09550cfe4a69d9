/*
 * Mavericks state for the profile screen, holding only the user load, starting Uninitialized.
 */
package app.profile.support

import com.ralsafen.android.domain.entity.User
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.MavericksState

data class ProfileViewState(
    val user: Async<User> = Uninitialized
): MavericksState
