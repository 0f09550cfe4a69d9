/*
 * Reducer that writes the title into the promotion, using an empty Promotion when none is loaded.
 */
package com.ralsafen.android.ui.addpromo

import com.airbnb.mvrx.Success
import com.ralsafen.android.domain.entity.Promotion
import app.ui.addpromo.AddPromoViewState

class UpdateStateTitlePromo(private val title: String) : (AddPromoViewState) -> AddPromoViewState {
    override fun invoke(viewState: AddPromoViewState) = when (viewState) {

        else -> {
            val promotion = viewState.promotion() ?: Promotion()
            // Changes the loaded instance in place rather than copying it.
            promotion.title = title
            viewState.copy(promotion = Success(promotion))
        }
    }
}
