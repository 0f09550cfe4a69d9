package app.profile.support

import com.ralsafen.android.domain.entity.User
import m3.Async
import m3.Uninitialized
import m3.ViewState

/**
 * A new state starts with user Uninitialized, so no user is loaded yet.
 */
data class ProfileViewState(
    val user: Async<User> = Uninitialized
): ViewState
