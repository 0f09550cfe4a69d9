/*
 * Stores the progress or outcome of a like call in the view state's likeOperation field.
 */
package com.ralsafen.android.ui.velmedex

import app.velmedex.VelmeDexViewState

import com.airbnb.mvrx.Async

object LikePromotionReducer :
    (VelmeDexViewState, Async<Unit>) -> VelmeDexViewState {
    override fun invoke(
        state: VelmeDexViewState,
        async: Async<Unit>
    ) = state.copy(likeOperation = async)
}
