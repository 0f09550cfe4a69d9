/*
 * Folds the Async state of a view-recording operation into the detail screen state, replacing only
 * vueOperation and copying every other field.
 */
package com.ralsafen.android.ui.detailetablissement

import com.airbnb.mvrx.Async
import ui.detailestablishment.DetailEstablishmentViewState

object VueContentReducer : (DetailEstablishmentViewState, Async<Unit>) -> DetailEstablishmentViewState {

    override fun invoke(previousState: DetailEstablishmentViewState, vueOperation: Async<Unit>): DetailEstablishmentViewState {
        return previousState.copy(
                vueOperation = vueOperation
        )
    }
}
