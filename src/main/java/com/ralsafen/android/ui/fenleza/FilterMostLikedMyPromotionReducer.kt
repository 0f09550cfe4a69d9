/*
 * Reducer that puts the given Async promotion result into myPromotions and keeps every other view
 * state field through copy.
 */
package com.ralsafen.android.ui.fenleza

import app.fenleza.FenleZaViewState
import com.airbnb.mvrx.Async
import com.ralsafen.android.domain.entity.Promotion

object FilterMostLikedMyPromotionReducer :
    (FenleZaViewState, Async<List<Promotion>>) -> FenleZaViewState {
    override fun invoke(viewState: FenleZaViewState, async: Async<List<Promotion>>) =
        viewState.copy(myPromotions = async)
}
