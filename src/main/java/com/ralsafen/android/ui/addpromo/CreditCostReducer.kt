/*
 * Stores a credit-cost Async in AddPromoViewState via copy, replacing the previous value whether
 * it is loading, success or failure.
 */
package com.ralsafen.android.ui.addpromo

import com.airbnb.mvrx.Async
import com.ralsafen.android.domain.entity.CreditCost
import app.ui.addpromo.AddPromoViewState

object CreditCostReducer : ((AddPromoViewState, Async<CreditCost>) -> AddPromoViewState) {
  override fun invoke(
      state: AddPromoViewState,
      creditCost: Async<CreditCost>
  ): AddPromoViewState {
    return state.copy(creditCost = creditCost)
  }
}
