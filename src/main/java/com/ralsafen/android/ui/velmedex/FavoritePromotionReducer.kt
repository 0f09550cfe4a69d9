/*
 * Writes the async favorite check for the current promotion into the view state's isFavorite
 * field.
 */
package com.ralsafen.android.ui.velmedex

import app.velmedex.VelmeDexViewState

import com.airbnb.mvrx.Async

object FavoritePromotionReducer :
    (VelmeDexViewState, Async<Boolean>) -> VelmeDexViewState {
    override fun invoke(
        state: VelmeDexViewState,
        async: Async<Boolean>
    ) = state.copy(isFavorite = async)
}
