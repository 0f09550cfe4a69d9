package com.ralsafen.android.ui.establishment

import com.airbnb.mvrx.Async
import com.ralsafen.android.domain.entity.Establishment
import app.establishment.EstablishmentState

/**
 * No sorting happens here; the list is stored in the order received, and each Async stage
 * overwrites the previous value.
 */
object MostRecentReducer : (EstablishmentState, Async<List<Establishment>>) -> EstablishmentState {


    /**
     * Copies the current state with the new [List] of [Establishment]s
     *
     * @param state of UI
     * @param result   async result of collecting the establishments
     *
     * @return new state for the UI
     */
    override fun invoke(
            state: EstablishmentState,
            result: Async<List<Establishment>>
    ): EstablishmentState = state.copy(establishments = result)
}
