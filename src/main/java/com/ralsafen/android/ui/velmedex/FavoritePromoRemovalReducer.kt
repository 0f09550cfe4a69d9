/*
 * Stores the progress or outcome of a favorite-removal call in the view state's favoriteOperation
 * field.
 */
package com.ralsafen.android.ui.velmedex

import app.velmedex.VelmeDexViewState

import com.airbnb.mvrx.Async

object FavoritePromoRemovalReducer :
    (VelmeDexViewState, Async<Unit>) -> VelmeDexViewState {
    override fun invoke(
        state: VelmeDexViewState,
        async: Async<Unit>
    ) = state.copy(favoriteOperation = async)
}
