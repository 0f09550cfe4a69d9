/*
 * Saves a payment for the signed-in user: apply copies the payment with the current Firebase uid
 * and hands it to the view model's add-payment use case, then unwraps the result.
 */
package com.ralsafen.android.ui.addpayment

import addpayment.AddPaymentViewModel
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.ralsafen.android.domain.entity.Payment
import extensions.unwrap as dataOrNull

class AddPaymentExecute(
    private val payment: Payment,
    private val viewModel: AddPaymentViewModel,
) {
    suspend fun apply() {
        // !! throws when no user is signed in, so apply must run only after sign-in.
        val currentUserUid = Firebase.auth.currentUser!!.uid
        val paymentWithUid = payment.copy(uidUser = currentUserUid)
        viewModel.addPaymentUseCase.invoke(paymentWithUid).dataOrNull()!!
    }
}
