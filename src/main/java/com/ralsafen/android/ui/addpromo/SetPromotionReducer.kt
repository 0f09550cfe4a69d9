/*
 * Replaces only the promotion field of the view state with the given Async, so each later emission
 * overwrites the one before.
 */
package com.ralsafen.android.ui.addpromo

import com.airbnb.mvrx.Async
import com.ralsafen.android.domain.entity.Promotion
import app.ui.addpromo.AddPromoViewState

internal object SetPromotionReducer : (AddPromoViewState, Async<Promotion>) -> AddPromoViewState {
    override fun invoke(state: AddPromoViewState, async: Async<Promotion>): AddPromoViewState {
        return state.copy(promotion = async)
    }
}
