/*
 * Runs AddPaymentExecute.apply through the view model's execute, so that AddPaymentReducer writes
 * each Async state of the add into the view state.
 */
package com.ralsafen.android.ui.addpayment

import addpayment.AddPaymentViewModel
import com.ralsafen.android.domain.entity.Payment

class AddPaymentLaunch(
    private val viewModel: AddPaymentViewModel,
    private val payment: Payment,
) {
    suspend fun apply() {
        // The with block brings the view model's execute into scope for the apply function
        // reference.
        with(viewModel) {
            (AddPaymentExecute(
                payment = payment,
                viewModel = viewModel,
            )::apply).execute(
                reducer = AddPaymentReducer
            )
        }
    }
}
