/*
 * Holds the payment dashboard's state and starts its load. fetchPaymentInfo hands the view model
 * itself to a FetchPaymentInfo step, which reaches the public use cases and the state through it.
 */
package app.payment

import app.profile.support.OpenMavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.ralsafen.android.domain.usecase.payment.FetchEquivalentMoneyCreditUseCase
import com.ralsafen.android.domain.usecase.payment.FindPaymentByUidOwnerUseCase
import com.ralsafen.android.ui.paymentdashboard.FetchPaymentInfo
import kotlinx.coroutines.launch
import ui.viewmodel.ViewModelClassHolder
import user.GetUserUseCase

/** The payment dashboard: the signed-in user's credit and money equivalent, and their payment history. */
class PaymentDashboardViewModel(
    initialState: PaymentDashboardViewState,
    val getUserUseCase: GetUserUseCase,
    val findPaymentByUidOwnerUseCase: FindPaymentByUidOwnerUseCase,
    val fetchEquivalentMoneyCreditUseCase: FetchEquivalentMoneyCreditUseCase,
) : OpenMavericksViewModel<PaymentDashboardViewState>(initialState) {

    /**
     * Each call launches a new coroutine in viewModelScope, so repeated calls run the load again
     * and all of them are cancelled with the scope.
     */
    fun fetchPaymentInfo() = viewModelScope.launch { with(FetchPaymentInfo(this@PaymentDashboardViewModel)) { invoke() } }

    /**
     * Mavericks creates the view model through its companion factory, here delegated to
     * ViewModelClassHolder for this class.
     */
    companion object : MavericksViewModelFactory<PaymentDashboardViewModel, PaymentDashboardViewState> by ViewModelClassHolder(
        PaymentDashboardViewModel::class.java
    )
}
