package app.ui.event2

import android.net.Uri
import com.ralsafen.android.domain.entity.CategoryEvent
import com.ralsafen.android.domain.entity.City
import com.ralsafen.android.domain.entity.Country
import com.ralsafen.android.domain.entity.CreditCost
import com.ralsafen.android.domain.entity.Establishment
import com.ralsafen.android.domain.entity.Event
import com.ralsafen.android.domain.entity.Province
import com.ralsafen.android.domain.entity.User
import m3.b_2
import m3.d0_2
import m3.e0_2
import m3.i_2

/**
 * Immutable screen state: all fields are val, so a new state comes from copy(). Only event (empty
 * Event), pageIndex (0) and imagesUri (empty list) start wrapped in d0_2; every other field starts
 * as e0_2.
 */
data class AddEventViewState(
    val user: b_2<User> = e0_2,
    val savingEvent: b_2<Unit> = e0_2,
    val event: b_2<Event> = d0_2(Event()),
    val eventCategories: b_2<List<CategoryEvent>> = e0_2,
    val establishments: b_2<List<Establishment>> = e0_2,
    val pageIndex: b_2<Int> = d0_2(0),
    val imagesUri: b_2<List<Uri>> = d0_2(listOf()),
    val countries: b_2<List<Country>> = e0_2,
    val provinces: b_2<List<Province>> = e0_2,
    val cities: b_2<List<City>> = e0_2,
    val creditCost: b_2<CreditCost> = e0_2
) : i_2
