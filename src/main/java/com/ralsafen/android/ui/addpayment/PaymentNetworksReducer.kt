/*
 * Reducer for the network fetch, declared as an object of function type so it can be passed as
 * execute's reducer; it returns a copy with paymentNetworks replaced.
 */
package com.ralsafen.android.ui.addpayment

import app.ui.payment.AddPaymentViewState
import com.airbnb.mvrx.Async
import com.ralsafen.android.domain.entity.PaymentNetwork

object PaymentNetworksReducer : (AddPaymentViewState, Async<List<PaymentNetwork>>) -> AddPaymentViewState {
    override fun invoke(
        viewState: AddPaymentViewState,
        it: Async<List<PaymentNetwork>>
    ): AddPaymentViewState {
        return viewState.copy(paymentNetworks = it)
    }
}
