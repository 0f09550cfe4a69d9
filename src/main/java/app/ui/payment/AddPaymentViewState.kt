/*
 * Mavericks state for adding a payment: the add call, a credit-to-money equivalent as a Double,
 * and the list of payment networks.
 */
package app.ui.payment

import com.ralsafen.android.domain.entity.PaymentNetwork
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.MavericksState

data class AddPaymentViewState(
    val adding: Async<Unit> = Uninitialized,
    val equivalentMoneyCredit: Async<Double> = Uninitialized,
    val paymentNetworks: Async<List<PaymentNetwork>> = Uninitialized
) : MavericksState
