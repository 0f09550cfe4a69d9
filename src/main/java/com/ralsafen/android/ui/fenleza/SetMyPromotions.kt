/*
 * A reducer that copies the view state with myPromotions set to the given Async load state and
 * leaves every other field unchanged.
 */
package com.ralsafen.android.ui.fenleza

import app.fenleza.FenleZaViewState
import com.airbnb.mvrx.Async
import com.ralsafen.android.domain.entity.Promotion

object SetMyPromotions : ((FenleZaViewState, Async<List<Promotion>>) -> FenleZaViewState) {

    override fun invoke(
        state: FenleZaViewState,
        async: Async<List<Promotion>>
    ): FenleZaViewState {
        return state.copy(myPromotions = async)
    }
}
