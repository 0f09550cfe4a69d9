package app.payment

import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.ralsafen.android.domain.entity.EquivalentMoneyCredit
import com.ralsafen.android.domain.entity.User
import com.ralsafen.android.domain.usecase.payment.FetchEquivalentMoneyCreditUseCase
import com.ralsafen.android.domain.usecase.payment.FindPaymentByUidOwnerUseCase
import extensions.unwrap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import ui.viewmodel.ViewModelClassHolder
import user.GetUserUseCase

/** The payment dashboard: the signed-in user's credit and money equivalent, and their payment history. */
class PaymentDashboardViewModel(
    initialState: PaymentDashboardViewState,
    val getUserUseCase: GetUserUseCase,
    val findPaymentByUidOwnerUseCase: FindPaymentByUidOwnerUseCase,
    val fetchEquivalentMoneyCreditUseCase: FetchEquivalentMoneyCreditUseCase,
) : MavericksViewModel<PaymentDashboardViewState>(initialState) {

    fun fetchPaymentInfo() = viewModelScope.launch { invoke() }

    suspend operator fun CoroutineScope.invoke() {
        // Without a signed-in user there is no id to query, so nothing is loaded and the state
        // stays as it was.
        val state = this@PaymentDashboardViewModel
        val id = Firebase.auth.currentUser?.uid ?: return
        with(state) {
            // combine waits until all three flows have emitted once, then re-emits whenever any of
            // them emits.
            combine(
                getUserUseCase(id),
                findPaymentByUidOwnerUseCase(id),
                fetchEquivalentMoneyCreditUseCase(Unit)
            ) { userResult, paymentInfoResult, creditResult ->
                val user = userResult.unwrap<User>()!!
                val credit = creditResult.unwrap<List<EquivalentMoneyCredit>>()!!
                // Only the first credit entry's amount is copied onto the user; an empty credit
                // list makes first() throw.
                PaymentInfo(user.copy(equivalentMoneyCreditRatio = credit.first().equivalentMoneyCredit), paymentInfoResult.unwrap()!!)
            }.execute { PaymentDashboardViewState(it) }
        }
    }

    companion object : MavericksViewModelFactory<PaymentDashboardViewModel, PaymentDashboardViewState> by ViewModelClassHolder(
        PaymentDashboardViewModel::class.java
    )
}
