/*
 * Holds the add-payment screen state and starts its three operations: each public method launches
 * a coroutine in viewModelScope that builds a launch object from this view model (plus the
 * payment, for add) and calls its apply(). The use cases are public properties, reachable through
 * the view model those objects receive, and the companion factory delegates creation to
 * ViewModelClassHolder with this class.
 */
package addpayment

import app.profile.support.OpenMavericksViewModel
import app.ui.payment.AddPaymentViewState
import com.airbnb.mvrx.MavericksViewModelFactory
import com.ralsafen.android.domain.entity.Payment
import com.ralsafen.android.domain.usecase.payment.AddPaymentUseCase
import com.ralsafen.android.domain.usecase.payment.FetchEquivalentMoneyCreditUseCase
import com.ralsafen.android.domain.usecase.payment.FetchPaymentNetworksUseCase
import com.ralsafen.android.ui.addpayment.AddPaymentLaunch
import com.ralsafen.android.ui.addpayment.FetchEquivalentMoneyCreditLaunch
import com.ralsafen.android.ui.addpayment.FetchPaymentNetworksLaunch
import kotlinx.coroutines.launch
import ui.viewmodel.ViewModelClassHolder

/**
 * The buy-credits sheet: the payment networks and the credit price an operator sets, and the
 * payment the user submits (written under users/{uid}/payments, verified later by the operator).
 */
class AddPaymentViewModel(
    initialState: AddPaymentViewState,
    val addPaymentUseCase: AddPaymentUseCase,
    val fetchPaymentNetworksUseCase: FetchPaymentNetworksUseCase,
    val fetchEquivalentMoneyCreditUseCase: FetchEquivalentMoneyCreditUseCase,
) : OpenMavericksViewModel<AddPaymentViewState>(initialState) {

    /**
     * Each call returns its own Job; nothing here cancels or merges repeated calls, so two taps
     * run two submissions.
     */
    fun add(payment: Payment) = viewModelScope.launch { AddPaymentLaunch(this@AddPaymentViewModel, payment).apply() }

    fun fetchPaymentNetworks() = viewModelScope.launch { FetchPaymentNetworksLaunch(this@AddPaymentViewModel).apply() }

    fun fetchEquivalentMoneyCredit() = viewModelScope.launch { FetchEquivalentMoneyCreditLaunch(this@AddPaymentViewModel).apply() }

    companion object : MavericksViewModelFactory<AddPaymentViewModel, AddPaymentViewState> by ViewModelClassHolder(
        AddPaymentViewModel::class.java
    )
}
