/*
 * Reducer that copies the state with only the adverts field replaced by the given Async value. The
 * other fields stay unchanged.
 */
package com.ralsafen.android.ui.adverts

import advert2.AdvertViewState
import com.airbnb.mvrx.Async
import com.ralsafen.android.domain.entity.Advert

object FilterPublicMostLikedReducer : Function2<AdvertViewState, Async<List<Advert>>, AdvertViewState> {
    override operator fun invoke(state: AdvertViewState, adverts: Async<List<Advert>>): AdvertViewState {
        return state.copy(adverts = adverts)
    }
}
