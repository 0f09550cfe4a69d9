/*
 * Copies AddPromoViewState with the given user Async, so each loading, success or failure update
 * replaces the earlier value.
 */
package com.ralsafen.android.ui.addpromo

import com.airbnb.mvrx.Async
import com.ralsafen.android.domain.entity.User
import app.ui.addpromo.AddPromoViewState

object CurrentUserReducer : ((AddPromoViewState, Async<User>) -> AddPromoViewState) {
  override fun invoke(state: AddPromoViewState, user: Async<User>): AddPromoViewState {
    return state.copy(user = user)
  }
}
