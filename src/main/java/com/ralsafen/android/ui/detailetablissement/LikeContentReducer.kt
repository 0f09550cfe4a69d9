/*
 * Folds the Async state of a like operation into the detail screen state, replacing only
 * likeOperation and keeping every other field from the previous state.
 */
package com.ralsafen.android.ui.detailetablissement

import com.airbnb.mvrx.Async
import ui.detailestablishment.DetailEstablishmentViewState

object LikeContentReducer : (DetailEstablishmentViewState, Async<Unit>) -> DetailEstablishmentViewState {

    override fun invoke(previousState: DetailEstablishmentViewState, likeOperation: Async<Unit>): DetailEstablishmentViewState {
        return previousState.copy(
                likeOperation = likeOperation
        )
    }
}
