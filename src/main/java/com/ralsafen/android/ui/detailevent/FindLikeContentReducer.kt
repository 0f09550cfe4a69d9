/*
 * Reducer that puts the async like count into likeCount of DetailEventViewState; copy keeps every
 * other field unchanged.
 */
package com.ralsafen.android.ui.detailevent

import app.ui.detailevent.DetailEventViewState

import com.airbnb.mvrx.Async

object FindLikeContentReducer: Reducer<DetailEventViewState, Async<Long>> {
    override fun invoke(
        state: DetailEventViewState,
        viewAction: Async<Long>
    ): DetailEventViewState {
        return state.copy(likeCount = viewAction)
    }
}
