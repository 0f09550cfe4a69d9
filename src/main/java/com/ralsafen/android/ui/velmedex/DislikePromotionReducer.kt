/*
 * Records the Async outcome of a dislike request in likeOperation and copies every other field
 * unchanged.
 */
package com.ralsafen.android.ui.velmedex

import app.velmedex.VelmeDexViewState

import com.airbnb.mvrx.Async

object DislikePromotionReducer : (VelmeDexViewState, Async<Unit>) -> VelmeDexViewState {
    override fun invoke(state: VelmeDexViewState, result: Async<Unit>): VelmeDexViewState {
        return state.copy(likeOperation = result)
    }
}
