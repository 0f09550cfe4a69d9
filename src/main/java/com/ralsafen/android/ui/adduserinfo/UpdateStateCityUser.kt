/*
 * Sets the city through copy, so the previous user object stays unchanged; with no user loaded it
 * starts from a blank User.
 */
package com.ralsafen.android.ui.adduserinfo

import com.airbnb.mvrx.Success
import com.ralsafen.android.domain.entity.User
import app.ui.adduserinfo.AddUserInfoViewState

class UpdateStateCityUser(
    private val city: String
) : (AddUserInfoViewState) -> AddUserInfoViewState {
    override fun invoke(viewState: AddUserInfoViewState): AddUserInfoViewState {
        // uidCity keeps its old value.
        val user = (viewState.user() ?: User()).copy(city = city)
        return viewState.copy(user = Success(user))
    }
}
