/*
 * Replaces the state's adverts with the given async result, whether loading, success or failure,
 * and leaves every other state field unchanged.
 */
package com.ralsafen.android.ui.adverts

import advert2.AdvertViewState
import com.airbnb.mvrx.Async
import com.ralsafen.android.domain.entity.Advert

internal object FilterMostRecentReducer : (AdvertViewState, Async<List<Advert>>) -> AdvertViewState {
    override operator fun invoke(state: AdvertViewState, result: Async<List<Advert>>) = state.copy(adverts = result)
}
