/*
 * Folds the Async state of a favorite removal into the detail screen state, replacing only
 * favoriteOperation while the rest of the previous state is copied unchanged.
 */
package com.ralsafen.android.ui.detailetablissement

import com.airbnb.mvrx.Async
import ui.detailestablishment.DetailEstablishmentViewState

object RemoveFavoriteEstablishmentReducer : (DetailEstablishmentViewState, Async<Unit>) -> DetailEstablishmentViewState {

    override fun invoke(previousState: DetailEstablishmentViewState, favoriteOperation: Async<Unit>): DetailEstablishmentViewState {
        return previousState.copy(
                favoriteOperation = favoriteOperation
        )
    }
}
