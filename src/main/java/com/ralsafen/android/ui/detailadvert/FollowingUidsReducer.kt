/*
 * Stores the given Async uid list in followingUids through copy, and all other state fields stay
 * as they were.
 */
package com.ralsafen.android.ui.detailadvert

import app.advert2.DetailAdvertViewState
import com.airbnb.mvrx.Async

object FollowingUidsReducer : (DetailAdvertViewState, Async<List<String>>) -> DetailAdvertViewState {

    override fun invoke(state: DetailAdvertViewState, value: Async<List<String>>) =
        state.copy(followingUids = value)
}
