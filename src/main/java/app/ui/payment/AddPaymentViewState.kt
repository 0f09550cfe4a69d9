package app.ui.payment

import com.ralsafen.android.domain.entity.PaymentNetwork
import m3.Async
import m3.Uninitialized
import m3.ViewState

/**
 * Fields start Uninitialized; adding holds Unit, tracking only progress or failure.
 */
data class AddPaymentViewState(
    val adding: Async<Unit> = Uninitialized,
    val equivalentMoneyCredit: Async<Double> = Uninitialized,
    val paymentNetworks: Async<List<PaymentNetwork>> = Uninitialized
) : ViewState
