package repository

import app.ui.binding.Result2
import com.ralsafen.android.domain.entity.EquivalentMoneyCredit
import com.ralsafen.android.domain.entity.Payment
import com.ralsafen.android.domain.entity.PaymentNetwork
import kotlinx.coroutines.flow.Flow

/**
 * A user's payments, the credit prices and the payment networks. Implemented by
 * `app.repository.bridge.PaymentDelegate`.
 */
interface PaymentRepository {
    fun getEquivalentMoneyCredits(): Flow<Result2<List<EquivalentMoneyCredit>>>
    fun getPayments(userId: String): Flow<Result2<List<Payment>>>
    fun getPaymentNetworks(): Flow<Result2<List<PaymentNetwork>>>
    suspend fun add(payment: Payment)
}
