/*
 * Reducer that copies the state with only its adverts field swapped for the incoming Async list.
 * Every other state field stays unchanged.
 */
package com.ralsafen.android.ui.adverts

import advert2.AdvertViewState
import com.airbnb.mvrx.Async
import com.ralsafen.android.domain.entity.Advert

object FilterPrivateMostRecentReducer : Function2<AdvertViewState, Async<List<Advert>>, AdvertViewState> {
    override operator fun invoke(state: AdvertViewState, adverts: Async<List<Advert>>): AdvertViewState {
        return state.copy(adverts = adverts)
    }
}
