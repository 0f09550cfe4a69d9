/*
 * Holds the screen state for editing a user: the loaded user, the progress of an update, and the
 * country, province and city lists, each Uninitialized until its request runs.
 */
package app.edituser.listeners

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.MavericksState
import com.ralsafen.android.domain.entity.City
import com.ralsafen.android.domain.entity.Country
import com.ralsafen.android.domain.entity.Province
import com.ralsafen.android.domain.entity.User

data class EditUserInfoViewState(
    val user: Async<User> = Uninitialized,
    val updating: Async<Unit> = Uninitialized,
    val countries: Async<List<Country>> = Uninitialized,
    val provinces: Async<List<Province>> = Uninitialized,
    val cities: Async<List<City>> = Uninitialized
) : MavericksState
