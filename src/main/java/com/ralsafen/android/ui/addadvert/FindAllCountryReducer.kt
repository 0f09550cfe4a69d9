/*
 * Reducer that copies the countries request state (loading, success or failure) into the
 * add-advert view state.
 */
package com.ralsafen.android.ui.addadvert

import com.airbnb.mvrx.Async
import com.ralsafen.android.domain.entity.Country
import addadvert.AddAdvertViewState

object FindAllCountryReducer : (AddAdvertViewState, Async<List<Country>>) -> AddAdvertViewState {
    override fun invoke(state: AddAdvertViewState, value: Async<List<Country>>) = state.copy(countries = value)
}
