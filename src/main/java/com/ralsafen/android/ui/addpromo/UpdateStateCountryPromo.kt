/*
 * Reducer that sets the promotion's country and its uid, and resets the narrower location fields
 * when the country changes.
 */
package com.ralsafen.android.ui.addpromo

import com.airbnb.mvrx.Success
import com.ralsafen.android.domain.entity.Promotion
import app.ui.addpromo.AddPromoViewState

class UpdateStateCountryPromo(private val country: String, private val uidCountry: String) : (AddPromoViewState) -> AddPromoViewState {
    override fun invoke(viewState: AddPromoViewState) = when (viewState) {

        else -> {
            val promo = (viewState.promotion() ?: Promotion())
            // A different country clears state, city and their uids on the current state's own
            // instance; sending the same country again keeps them.
            if (promo.country != country) {
                promo.state = ""
                promo.uidState = null
                promo.city = ""
                promo.uidCity = null
            }
            val promotion = promo.copy(country = country, uidCountry = uidCountry)
            viewState.copy(promotion = Success(promotion))
        }
    }
}
