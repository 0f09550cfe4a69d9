/*
 * Copies the given async advert result into the state's adverts as it is, with no filtering or
 * sorting, and keeps the other state fields.
 */
package com.ralsafen.android.ui.adverts

import advert2.AdvertViewState
import com.airbnb.mvrx.Async
import com.ralsafen.android.domain.entity.Advert

internal object FilterPrivateAlphabeticallyReducer : (AdvertViewState, Async<List<Advert>>) -> AdvertViewState {
    override operator fun invoke(state: AdvertViewState, result: Async<List<Advert>>) = state.copy(adverts = result)
}
