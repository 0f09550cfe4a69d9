/*
 * Holds the view state for adding an advert as Mavericks state. Each loaded value is an Async that
 * starts Uninitialized and later becomes Loading, Success or Fail, while advertType and uidGroup
 * are plain fields. All fields are vals, so each change produces a new copy rather than mutating
 * the state.
 */
package addadvert

import android.net.Uri
import com.ralsafen.android.domain.entity.Advert
import com.ralsafen.android.domain.entity.City
import com.ralsafen.android.domain.entity.Country
import com.ralsafen.android.domain.entity.CreditCost
import com.ralsafen.android.domain.entity.Group
import com.ralsafen.android.domain.entity.Province
import com.ralsafen.android.domain.entity.User
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.MavericksState

/**
 * Every field has a default, so calling the constructor with no arguments gives a state where
 * nothing is loaded. Adding is an Async of Unit, so it carries only its status and no result
 * value.
 */
data class AddAdvertViewState(
	val user: Async<User> = Uninitialized,
	val adding: Async<Unit> = Uninitialized,
	val advert: Async<Advert> = Uninitialized,
	val groups: Async<List<Group>> = Uninitialized,
	val imagesUri: Async<List<Uri>> = Uninitialized,
	val countries: Async<List<Country>> = Uninitialized,
	val provinces: Async<List<Province>> = Uninitialized,
	val cities: Async<List<City>> = Uninitialized,
	val creditCosts: Async<List<CreditCost>> = Uninitialized,
	val isLocationEnabled: Async<Boolean> = Uninitialized,
	// The type chosen in the type dropdown and the group picked for a group advert
	val advertType: Int = 0,
	val uidGroup: String? = null
) : MavericksState
