/*
 * Reducer for the add operation: returns a copy of the view state with adding set to the given
 * Async, leaving other fields unchanged.
 */
package com.ralsafen.android.ui.addpayment

import app.ui.payment.AddPaymentViewState
import com.airbnb.mvrx.Async

object AddPaymentReducer : (AddPaymentViewState, Async<Unit>) -> AddPaymentViewState {
    override fun invoke(viewState: AddPaymentViewState, it: Async<Unit>): AddPaymentViewState {
        return viewState.copy(adding = it)
    }
}
