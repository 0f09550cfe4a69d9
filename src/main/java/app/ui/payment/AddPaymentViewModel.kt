package app.ui.payment

import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.ralsafen.android.domain.entity.EquivalentMoneyCredit
import com.ralsafen.android.domain.entity.Payment
import com.ralsafen.android.domain.entity.PaymentNetwork
import com.ralsafen.android.domain.usecase.payment.AddPaymentUseCase
import com.ralsafen.android.domain.usecase.payment.FetchEquivalentMoneyCreditUseCase
import com.ralsafen.android.domain.usecase.payment.FetchPaymentNetworksUseCase
import com.ralsafen.android.ui.addpayment.AddPaymentExecute
import com.ralsafen.android.ui.addpayment.AddPaymentReducer
import com.ralsafen.android.ui.addpayment.EquivalentMoneyCreditMapper
import com.ralsafen.android.ui.addpayment.EquivalentMoneyCreditReducer
import com.ralsafen.android.ui.addpayment.PaymentNetworksMapper
import com.ralsafen.android.ui.addpayment.PaymentNetworksReducer
import app.ui.binding.Result2
import kotlinx.coroutines.flow.Flow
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
) : MavericksViewModel<AddPaymentViewState>(initialState) {

    fun add(payment: Payment) = viewModelScope.launch {
        val viewModel = this@AddPaymentViewModel
        // Runs the bound apply through the view model's execute and reduces its outcome into
        // adding.
        with(viewModel) {
            (AddPaymentExecute(
                payment = payment,
                viewModel = viewModel,
            )::apply).execute(
                reducer = AddPaymentReducer
            )
        }
    }

    fun fetchPaymentNetworks() = viewModelScope.launch {
        val viewModel = this@AddPaymentViewModel
        val fetchPaymentNetworksUseCase: Flow<Result2<List<PaymentNetwork>>> =
            viewModel.fetchPaymentNetworksUseCase.invoke(Unit)
        with(viewModel) {
            // Each network list the use case emits is reduced into paymentNetworks, and a result
            // without data throws mid-collection.
            PaymentNetworksMapper(fetchPaymentNetworksUseCase).execute(
                reducer = PaymentNetworksReducer
            )
        }
    }

    fun fetchEquivalentMoneyCredit() = viewModelScope.launch {
        val viewModel = this@AddPaymentViewModel
        val invoke: Flow<Result2<List<EquivalentMoneyCredit>>> =
            viewModel.fetchEquivalentMoneyCreditUseCase.invoke(Unit)
        with(viewModel) {
            // Every credit the flow yields goes through the reducer into equivalentMoneyCredit,
            // and missing data or an empty list throws mid-collection.
            EquivalentMoneyCreditMapper(invoke).execute(
                reducer = EquivalentMoneyCreditReducer
            )
        }
    }

    companion object : MavericksViewModelFactory<AddPaymentViewModel, AddPaymentViewState> by ViewModelClassHolder(
        AddPaymentViewModel::class.java
    )
}
