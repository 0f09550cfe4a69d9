/*
 * Returns a state copy whose establishments field holds the given Async list. FilterAlphabetically
 * passes it as the reducer for the sorted flow.
 */
package com.ralsafen.android.ui.establishment

import com.airbnb.mvrx.Async
import com.ralsafen.android.domain.entity.Establishment
import app.establishment.EstablishmentState

object AlphabeticalReducer :
    Function2<EstablishmentState, Async<List<Establishment>>, EstablishmentState> {
    override fun invoke(p1: EstablishmentState, p2: Async<List<Establishment>>): EstablishmentState {
        return p1.copy(establishments = p2)
    }
}
