/*
 * Reducer that replaces only the adverts field of the view state with the incoming Async list.
 * Loading and failure values are stored as they arrive.
 */
package com.ralsafen.android.ui.adverts

import advert2.AdvertViewState
import com.airbnb.mvrx.Async
import com.ralsafen.android.domain.entity.Advert

object FilterPublicAlphabeticallyReducer : Function2<AdvertViewState, Async<List<Advert>>, AdvertViewState> {
    override operator fun invoke(state: AdvertViewState, adverts: Async<List<Advert>>): AdvertViewState {
        return state.copy(adverts = adverts)
    }
}
