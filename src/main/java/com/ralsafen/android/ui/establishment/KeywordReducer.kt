package com.ralsafen.android.ui.establishment

import app.establishment.EstablishmentState
import com.airbnb.mvrx.Async
import com.ralsafen.android.domain.entity.Establishment

/**
 * Stores the establishments found by a keyword search; every Async stage replaces the list.
 */
object KeywordReducer : (EstablishmentState, Async<List<Establishment>>) -> EstablishmentState {
    override fun invoke(state: EstablishmentState, result: Async<List<Establishment>>): EstablishmentState =
        state.copy(establishments = result)
}
