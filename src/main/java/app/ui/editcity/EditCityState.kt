package app.ui.editcity

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import com.ralsafen.android.domain.entity.City
import com.ralsafen.android.domain.entity.Country
import com.ralsafen.android.domain.entity.Province
import com.ralsafen.android.domain.entity.User

/**
 * The viewing-area screen: the user being edited (its viewport holds the chosen country, state and
 * city), whether "everywhere" is chosen, the lists offered, and the saving of the user.
 */
data class EditCityState(
    val user: Async<User> = Uninitialized,
    val everywhere: Async<Boolean> = Uninitialized,
    val countries: Async<List<Country>> = Uninitialized,
    val provinces: Async<List<Province>> = Uninitialized,
    val cities: Async<List<City>> = Uninitialized,
    val updating: Async<Unit> = Uninitialized
) : MavericksState
