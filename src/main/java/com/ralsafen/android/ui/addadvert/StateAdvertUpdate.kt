/*
 * Reducer that records a chosen state and its uid in the advert.
 */
package com.ralsafen.android.ui.addadvert

import addadvert.AddAdvertViewState
import com.airbnb.mvrx.Success
import com.ralsafen.android.domain.entity.Advert

class StateAdvertUpdate(
    private val state: String,
    private val uidState: String
) : Function1<AddAdvertViewState, AddAdvertViewState> {

    override operator fun invoke(viewState: AddAdvertViewState): AddAdvertViewState {
        val advert: Advert = viewState.advert() ?: Advert()
        // A different state invalidates the chosen city
        if (advert.state != state) {
            advert.city = ""
            advert.uidCity = null
        }
        // The city clear is applied to the held object before copy, so the new Advert inherits it;
        // choosing the same state again keeps the city.
        return viewState.copy(advert = Success(advert.copy(state = state, uidState = uidState)))
    }
}
