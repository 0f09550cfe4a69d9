/*
 * Reducer that records a chosen country and its uid in the advert.
 */
package com.ralsafen.android.ui.addadvert

import addadvert.AddAdvertViewState
import com.airbnb.mvrx.Success
import com.ralsafen.android.domain.entity.Advert

class CountryAdvertUpdate(
    private val country: String,
    private val uidCountry: String
) : Function1<AddAdvertViewState, AddAdvertViewState> {

    override operator fun invoke(viewState: AddAdvertViewState): AddAdvertViewState {
        val advert: Advert = viewState.advert() ?: Advert()
        // A different country invalidates the chosen state and city
        if (advert.country != country) {
            advert.state = ""
            advert.uidState = null
            advert.city = ""
            advert.uidCity = null
        }
        // The clears are applied to the held object before copy, so the new Advert inherits them;
        // choosing the same country again keeps state and city.
        return viewState.copy(advert = Success(advert.copy(country = country, uidCountry = uidCountry)))
    }
}
