/*
 * Replaces only the provinces field of the view state with the given Async, so each later emission
 * overwrites the one before.
 */
package com.ralsafen.android.ui.addpromo

import com.airbnb.mvrx.Async
import com.ralsafen.android.domain.entity.Province
import app.ui.addpromo.AddPromoViewState

internal object SetProvincesReducer : (AddPromoViewState, Async<List<Province>>) -> AddPromoViewState {
    override fun invoke(state: AddPromoViewState, async: Async<List<Province>>): AddPromoViewState {
        return state.copy(provinces = async)
    }
}
