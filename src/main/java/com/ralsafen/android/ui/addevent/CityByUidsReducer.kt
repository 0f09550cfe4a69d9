/*
 * Reducer that copies the view state with only its cities field replaced by the given Async,
 * whether loading, success or failure.
 */
package com.ralsafen.android.ui.addevent

import com.airbnb.mvrx.Async
import com.ralsafen.android.domain.entity.City
import app.ui.event2.AddEventViewState

object CityByUidsReducer :
    (AddEventViewState, Async<List<City>>) -> AddEventViewState {

    override fun invoke(old: AddEventViewState, new: Async<List<City>>) = old.copy(
        cities = new
    )
}
