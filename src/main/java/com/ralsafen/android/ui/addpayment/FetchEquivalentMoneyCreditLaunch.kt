/*
 * Starts the equivalent money credit fetch: invokes the view model's use case with Unit, wraps the
 * resulting flow in EquivalentMoneyCreditMapper and runs it through execute with
 * EquivalentMoneyCreditReducer.
 */
package com.ralsafen.android.ui.addpayment

import addpayment.AddPaymentViewModel
import com.ralsafen.android.domain.entity.EquivalentMoneyCredit
import kotlinx.coroutines.flow.Flow
import app.ui.binding.Result2 as UseCaseResult

class FetchEquivalentMoneyCreditLaunch(private val viewModel: AddPaymentViewModel) {
    suspend fun apply() {
        val invoke: Flow<UseCaseResult<List<EquivalentMoneyCredit>>> =
            viewModel.fetchEquivalentMoneyCreditUseCase.invoke(Unit)
        with(viewModel) {
            // execute collects the mapped flow and stores each Async state through the reducer,
            // and with(viewModel) puts execute in scope.
            EquivalentMoneyCreditMapper(invoke).execute(
                reducer = EquivalentMoneyCreditReducer
            )
        }
    }
}
