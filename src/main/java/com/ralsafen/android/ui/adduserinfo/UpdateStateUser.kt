/*
 * Applies a state choice: it writes state and uidState through copy, and when the name differs it
 * first clears city and uidCity on the existing object.
 */
package com.ralsafen.android.ui.adduserinfo

import com.airbnb.mvrx.Success
import com.ralsafen.android.domain.entity.User
import app.ui.adduserinfo.AddUserInfoViewState

class UpdateStateUser(
    private val state: String,
    private val uidState: String
) : (AddUserInfoViewState) -> AddUserInfoViewState {

    override fun invoke(viewState: AddUserInfoViewState): AddUserInfoViewState {
        val user = viewState.user() ?: User()
        // A different state invalidates the chosen city.
        if (user.state != state) {
            // Only the name is compared, so re-picking the same name with a different uid keeps
            // the city.
            user.city = ""
            user.uidCity = null
        }

        return viewState.copy(user = Success(user.copy(state = state, uidState = uidState)))
    }
}
