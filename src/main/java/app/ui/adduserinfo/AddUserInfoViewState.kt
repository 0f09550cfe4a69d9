/*
 * Mavericks state for the add-user-info form, with separate async results for saving, the user,
 * the country, province and city lists, and login.
 */
package app.ui.adduserinfo

import com.ralsafen.android.domain.entity.City
import com.ralsafen.android.domain.entity.Country
import com.ralsafen.android.domain.entity.Province
import com.ralsafen.android.domain.entity.User
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.MavericksState

/**
 * Every field starts Uninitialized, so each result stays empty until set.
 */
data class AddUserInfoViewState(
    val saving: Async<Unit> = Uninitialized,
    val user: Async<User> = Uninitialized,
    val countries: Async<List<Country>> = Uninitialized,
    val provinces: Async<List<Province>> = Uninitialized,
    val cities: Async<List<City>> = Uninitialized,
    val loggedIn: Async<Unit> = Uninitialized
    ):MavericksState
