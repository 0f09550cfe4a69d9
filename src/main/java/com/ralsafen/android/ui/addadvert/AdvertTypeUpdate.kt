/*
 * Reducer that sets the advert type and returns the state with the advert wrapped in Success.
 */
package com.ralsafen.android.ui.addadvert

import addadvert.AddAdvertViewState
import com.airbnb.mvrx.Success
import com.ralsafen.android.domain.entity.Advert

class AdvertTypeUpdate(
    private val advertType: Int
) : Function1<AddAdvertViewState, AddAdvertViewState> {

    override operator fun invoke(viewState: AddAdvertViewState): AddAdvertViewState {
        // Without a held advert value, a blank Advert is used.
        val advert: Advert = viewState.advert() ?: Advert()
        advert.advertType = advertType
        return viewState.copy(advert = Success(advert))
    }
}
