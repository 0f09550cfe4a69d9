/*
 * Reducer that sets the promotion's state and its uid, starting from an empty Promotion when none
 * is loaded.
 */
package com.ralsafen.android.ui.addpromo

import com.airbnb.mvrx.Success
import com.ralsafen.android.domain.entity.Promotion
import app.ui.addpromo.AddPromoViewState

class UpdateStatePromo (private val state: String,private val uidState: String): (AddPromoViewState) -> AddPromoViewState {
    override fun invoke(viewState: AddPromoViewState) = when (viewState) {

        else -> {
            val promo = viewState.promotion() ?: Promotion()
            // A different state clears city and uidCity on the current instance; the same state
            // keeps them.
            if (promo.state != state) {
                promo.city = ""
                promo.uidCity = null
            }
            val promotion = promo.copy(state = state, uidState = uidState)
            viewState.copy(promotion = Success(promotion))
        }
    }
}
