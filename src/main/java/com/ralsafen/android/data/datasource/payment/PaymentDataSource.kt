package com.ralsafen.android.data.datasource.payment

import app.ui.binding.Result2
import com.ralsafen.android.domain.entity.EquivalentMoneyCredit
import com.ralsafen.android.domain.entity.Payment
import com.ralsafen.android.domain.entity.PaymentNetwork
import kotlinx.coroutines.flow.Flow

/** A user's payments in `users/{uid}/payments`; the credit prices and payment networks an operator writes. */
interface PaymentDataSource {
    suspend fun add(payment: Payment)
    fun findByUidOwner(uid: String): Flow<Result2<List<Payment>>>
    fun fetchEquivalentMoneyCredit(): Flow<Result2<List<EquivalentMoneyCredit>>>
    fun fetchPaymentNetworks(): Flow<Result2<List<PaymentNetwork>>>
}
