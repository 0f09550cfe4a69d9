/*
 * Reducer that sets the promotion's city on a copy, starting from an empty Promotion when none is
 * loaded; it clears no other location fields.
 */
package com.ralsafen.android.ui.addpromo

import com.airbnb.mvrx.Success
import com.ralsafen.android.domain.entity.Promotion
import app.ui.addpromo.AddPromoViewState

class UpdateStateCityPromo (private val city: String): (AddPromoViewState) -> AddPromoViewState {
    override fun invoke(viewState: AddPromoViewState) = when (viewState) {

        else -> {
            val promotion = (viewState.promotion() ?: Promotion()).copy(city = city)
            viewState.copy(promotion = Success(promotion))
        }
    }
}
