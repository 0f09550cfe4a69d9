/*
 * Reducer that copies the view state with only isFavorite replaced by the given Async, leaving
 * every other field untouched.
 */
package com.ralsafen.android.ui.detailetablissement

import com.airbnb.mvrx.Async
import ui.detailestablishment.DetailEstablishmentViewState

object FavoriteReducer : (DetailEstablishmentViewState, Async<Boolean>) -> DetailEstablishmentViewState {
    override fun invoke(state: DetailEstablishmentViewState, result: Async<Boolean>) = state.copy(
        isFavorite = result
    )
}
