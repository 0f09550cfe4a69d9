package com.ralsafen.android.ui.establishment

import com.airbnb.mvrx.Async
import com.ralsafen.android.domain.entity.Establishment
import app.establishment.EstablishmentState

/**
 * Implemented as a function object so it can be passed as reducer. Every Async stage, Loading and
 * Fail included, replaces listOfEstablishments, so the previous list is not kept meanwhile.
 */
object MostLikedReducer: (EstablishmentState, Async<List<Establishment>>) -> EstablishmentState {

    /**
     * Creates a new set of establishments based on the current state
     * and receives a list of elements
     *
     * It copies the previous state and set the new layout.
     *
     * @param state current UI state
     * @param result async result of collecting the Flow
     *
     * @return new state for the UI
     */
    override fun invoke(
            state: EstablishmentState,
            result: Async<List<Establishment>>
    ): EstablishmentState {
        /**
         * Returns a brand new state with the new set of establishments and
         * copies all the values of the old state
         */
        return state.copy(
                establishments = result
        )
    }
}
