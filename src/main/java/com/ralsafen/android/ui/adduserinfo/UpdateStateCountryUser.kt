/*
 * Applies a country choice and clears the dependent state and city when the name differs.
 */
package com.ralsafen.android.ui.adduserinfo

import com.airbnb.mvrx.Success
import com.ralsafen.android.domain.entity.User
import app.ui.adduserinfo.AddUserInfoViewState

class UpdateStateCountryUser(
    private val country: String,
    private val uidCountry: String
) : (AddUserInfoViewState) -> AddUserInfoViewState {
    override fun invoke(viewState: AddUserInfoViewState): AddUserInfoViewState {
        val user = viewState.user() ?: User()
        // A different country invalidates the chosen state and city.
        if (user.country != country) {
            // Clearing changes the existing user object in place before the copy. For example,
            // switching from one country name to another empties state, uidState, city and
            // uidCity, while re-picking the same name keeps them and still overwrites uidCountry.
            user.state = ""
            user.uidState = null
            user.city = ""
            user.uidCity = null
        }

        return viewState.copy(user = Success(user.copy(country = country, uidCountry = uidCountry)))
    }
}
