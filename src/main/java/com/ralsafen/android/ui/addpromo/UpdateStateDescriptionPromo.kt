/*
 * Reducer that writes the description, using an empty Promotion when none is loaded.
 */
package com.ralsafen.android.ui.addpromo

import com.airbnb.mvrx.Success
import com.ralsafen.android.domain.entity.Promotion
import app.ui.addpromo.AddPromoViewState

class UpdateStateDescriptionPromo(private val description: String) : (AddPromoViewState) -> AddPromoViewState {
    override fun invoke(viewState: AddPromoViewState) = when (viewState) {

        else -> {
            val promotion = viewState.promotion() ?: Promotion()
            // Sets the field on the current state's instance, not on a copy, then wraps it again.
            promotion.description = description
            viewState.copy(promotion = Success(promotion))
        }
    }
}
