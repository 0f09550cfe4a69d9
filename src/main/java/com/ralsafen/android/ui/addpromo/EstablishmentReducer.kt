/*
 * Stores an establishment-list Async in AddPromoViewState via copy, leaving every other state
 * field as it was; the list is kept unfiltered.
 */
package com.ralsafen.android.ui.addpromo

import com.airbnb.mvrx.Async
import com.ralsafen.android.domain.entity.Establishment
import app.ui.addpromo.AddPromoViewState

object EstablishmentReducer :
    ((AddPromoViewState, Async<List<Establishment>>) -> AddPromoViewState) {
  override fun invoke(
      state: AddPromoViewState,
      establishments: Async<List<Establishment>>
  ): AddPromoViewState {
    return state.copy(establishments = establishments)
  }
}
