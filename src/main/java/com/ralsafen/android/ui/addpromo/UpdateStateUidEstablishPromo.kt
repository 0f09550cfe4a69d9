/*
 * Reducer that stores the establishment uid, using an empty Promotion when none is loaded.
 */
package com.ralsafen.android.ui.addpromo

import com.airbnb.mvrx.Success
import com.ralsafen.android.domain.entity.Promotion
import app.ui.addpromo.AddPromoViewState

class UpdateStateUidEstablishPromo(private val uidEstablishment: String) : (AddPromoViewState) -> AddPromoViewState {
    override fun invoke(viewState: AddPromoViewState) = when (viewState) {

        else -> {
            val promotion = viewState.promotion() ?: Promotion()
            // Written on the current state's instance itself; the new state wraps that same
            // object.
            promotion.uidEstablishment = uidEstablishment
            viewState.copy(promotion = Success(promotion))
        }
    }
}
