package app.payment

import m3.Async
import m3.Uninitialized
import m3.ViewState

/**
 * A new state starts with paymentInfo Uninitialized, so no payment info is held yet.
 */
data class PaymentDashboardViewState(val paymentInfo: Async<PaymentInfo> = Uninitialized):ViewState
