/*
 * Replaces only the countries field of the view state with the given Async, so each later emission
 * overwrites the one before.
 */
package com.ralsafen.android.ui.addpromo

import com.airbnb.mvrx.Async
import com.ralsafen.android.domain.entity.Country
import app.ui.addpromo.AddPromoViewState

internal object SetCountriesReducer : (AddPromoViewState, Async<List<Country>>) -> AddPromoViewState {
    override fun invoke(state: AddPromoViewState, async: Async<List<Country>>): AddPromoViewState {
        return state.copy(countries = async)
    }
}
