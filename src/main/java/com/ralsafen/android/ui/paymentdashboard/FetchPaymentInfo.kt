/*
 * Loads the signed-in user's dashboard data by merging three use-case flows into one PaymentInfo
 * and passing it to the view model's state. The use cases come from the view model, and the work
 * runs in the caller's coroutine scope.
 */
package com.ralsafen.android.ui.paymentdashboard

import app.payment.PaymentDashboardViewModel
import app.payment.PaymentDashboardViewState
import app.payment.PaymentInfo
import extensions.unwrap
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.ralsafen.android.domain.entity.EquivalentMoneyCredit
import com.ralsafen.android.domain.entity.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine

class FetchPaymentInfo(val state: PaymentDashboardViewModel) {
    suspend operator fun CoroutineScope.invoke() {
        // Nothing is loaded when no user is signed in.
        val id = Firebase.auth.currentUser?.uid ?: return
        with(state) {
            combine(
                getUserUseCase(id),
                findPaymentByUidOwnerUseCase(id),
                fetchEquivalentMoneyCreditUseCase(Unit)
            ) { userResult, paymentInfoResult, creditResult ->
                val user = userResult.unwrap<User>()!!
                // Only the first credit entry's ratio is copied onto the user, so the list must
                // hold at least one item.
                val credit = creditResult.unwrap<List<EquivalentMoneyCredit>>()!!
                PaymentInfo(user.copy(equivalentMoneyCreditRatio = credit.first().equivalentMoneyCredit), paymentInfoResult.unwrap()!!)
            }.execute { PaymentDashboardViewState(it) }
        }
    }
}
