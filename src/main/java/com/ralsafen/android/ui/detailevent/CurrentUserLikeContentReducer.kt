/*
 * Reducer that puts the async like status into isLiked of the detail-event state; copy leaves all
 * other fields unchanged.
 */
package com.ralsafen.android.ui.detailevent

import app.ui.detailevent.DetailEventViewState

import com.airbnb.mvrx.Async

object CurrentUserLikeContentReducer :
    Reducer<DetailEventViewState, Async<Boolean>> {
    override fun invoke(
        state: DetailEventViewState,
        viewAction: Async<Boolean>,
    ): DetailEventViewState {
        return state.copy(isLiked = viewAction)
    }
}
