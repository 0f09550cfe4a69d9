/*
 * Stores the Async outcome of an add-to-favorites request in favoriteOperation and copies every
 * other state field unchanged.
 */
package com.ralsafen.android.ui.velmedex

import app.velmedex.VelmeDexViewState

import com.airbnb.mvrx.Async

object AddFavoritePromoReducer : (VelmeDexViewState, Async<Unit>) -> VelmeDexViewState {
    override fun invoke(state: VelmeDexViewState, result: Async<Unit>): VelmeDexViewState {
        return state.copy(
            favoriteOperation = result
        )
    }
}
