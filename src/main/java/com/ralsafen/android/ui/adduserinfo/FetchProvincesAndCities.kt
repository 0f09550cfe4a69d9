/*
 * Starts the province load when the loaded user has a non-blank country uid, then the city load
 * when the state uid is also non-blank.
 */
package com.ralsafen.android.ui.adduserinfo

import app.ui.adduserinfo.AddUserInfoViewState

class FetchProvincesAndCities(private val model: AddUserInfoViewModel) :
    (AddUserInfoViewState) -> Unit {
    override fun invoke(viewState: AddUserInfoViewState) {
        // With no user loaded nothing is fetched.
        viewState.user()?.also { user ->
            user.uidCountry?.also { uidCountry ->
                if (uidCountry.isNotBlank()) {
                    model.fetchProvinceByUidCountry(uidCountry)
                    user.uidState?.also { uidState ->
                        if (uidState.isNotBlank()) model.fetchCityByUids(uidCountry to uidState)
                    }
                }
            }
        }
    }
}
