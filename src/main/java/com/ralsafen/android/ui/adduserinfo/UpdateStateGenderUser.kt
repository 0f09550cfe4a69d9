/*
 * Sets the gender on the loaded user, or on a new blank User, and stores it back as Success.
 */
package com.ralsafen.android.ui.adduserinfo

import com.airbnb.mvrx.Success
import com.ralsafen.android.domain.entity.User
import app.ui.adduserinfo.AddUserInfoViewState

class UpdateStateGenderUser(private val gender: String) : (AddUserInfoViewState) -> AddUserInfoViewState {
    override fun invoke(viewState: AddUserInfoViewState): AddUserInfoViewState {
        val user = viewState.user()?: User()
        // The assignment changes the user object the current state already holds.
        user.gender = gender
        return viewState.copy(user = Success(user))
    }
}
