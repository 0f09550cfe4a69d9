/*
 * Starts the payment network fetch: invokes the view model's use case with Unit, wraps the flow in
 * PaymentNetworksMapper and runs it through execute so PaymentNetworksReducer stores each state.
 */
package com.ralsafen.android.ui.addpayment

import addpayment.AddPaymentViewModel
import com.ralsafen.android.domain.entity.PaymentNetwork
import kotlinx.coroutines.flow.Flow
import app.ui.binding.Result2 as UseCaseResult

class FetchPaymentNetworksLaunch(private val viewModel: AddPaymentViewModel) {
    suspend fun apply() {
        val fetchPaymentNetworksUseCase: Flow<UseCaseResult<List<PaymentNetwork>>> =
            viewModel.fetchPaymentNetworksUseCase.invoke(Unit)
        with(viewModel) {
            // with(viewModel) is needed because execute is reached through the view model.
            PaymentNetworksMapper(fetchPaymentNetworksUseCase).execute(
                reducer = PaymentNetworksReducer
            )
        }
    }
}
