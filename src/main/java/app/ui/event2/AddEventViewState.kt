/*
 * Holds the screen state for adding an event as an immutable Mavericks state. Every field is an
 * Async, so each value carries its own progress: Uninitialized, loading, success or failure. A
 * change produces a new copy of the whole state rather than altering this one.
 */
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
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.MavericksState

/**
 * Only event, pageIndex and imagesUri start as Success, holding an empty Event, page 0 and an
 * empty list, so they can be read before anything loads. All other fields start Uninitialized.
 */
data class AddEventViewState(
    val user: Async<User> = Uninitialized,
    val savingEvent: Async<Unit> = Uninitialized,
    val event: Async<Event> = Success(Event()),
    val eventCategories: Async<List<CategoryEvent>> = Uninitialized,
    val establishments: Async<List<Establishment>> = Uninitialized,
    val pageIndex: Async<Int> = Success(0),
    val imagesUri: Async<List<Uri>> = Success(listOf()),
    val countries: Async<List<Country>> = Uninitialized,
    val provinces: Async<List<Province>> = Uninitialized,
    val cities: Async<List<City>> = Uninitialized,
    val creditCost: Async<CreditCost> = Uninitialized
) : MavericksState
