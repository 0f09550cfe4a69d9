package addadvert

import android.net.Uri
import com.ralsafen.android.domain.entity.Advert
import com.ralsafen.android.domain.entity.City
import com.ralsafen.android.domain.entity.Country
import com.ralsafen.android.domain.entity.CreditCost
import com.ralsafen.android.domain.entity.Group
import com.ralsafen.android.domain.entity.Province
import com.ralsafen.android.domain.entity.User
import m3.b_2
import m3.e0_2
import m3.i_2

/**
 * Every field defaults to e0_2, so the no-argument constructor needs no input; as a data class,
 * single fields are changed through copy.
 */
data class AddAdvertViewState(
	val user: b_2<User> = e0_2,
	val adding: b_2<Unit> = e0_2,
	val advert: b_2<Advert> = e0_2,
	val groups: b_2<List<Group>> = e0_2,
	val imagesUri: b_2<List<Uri>> = e0_2,
	val countries: b_2<List<Country>> = e0_2,
	val provinces: b_2<List<Province>> = e0_2,
	val cities: b_2<List<City>> = e0_2,
	val creditCosts: b_2<List<CreditCost>> = e0_2,
	val isLocationEnabled: b_2<Boolean> = e0_2
) : i_2
