/*
 * Reducer that returns a copy of the view state with equivalentMoneyCredit set to the given Async,
 * so each state of the fetch is kept.
 */
package com.ralsafen.android.ui.addpayment

import app.ui.payment.AddPaymentViewState
import com.airbnb.mvrx.Async

object EquivalentMoneyCreditReducer : (AddPaymentViewState, Async<Double>) -> AddPaymentViewState {
    override fun invoke(viewState: AddPaymentViewState, it: Async<Double>): AddPaymentViewState {
        return viewState.copy(equivalentMoneyCredit = it)
    }
}
