/*
 * Passes the given uid straight to PaymentRepository.getPayments and returns its Flow of Result2
 * payment lists as is. The dispatcher is only forwarded to the FlowUseCase base.
 */
package com.ralsafen.android.domain.usecase.payment

import app.ui.binding.Result2
import com.ralsafen.android.domain.entity.Payment
import com.ralsafen.android.util.usecase.FlowUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import repository.PaymentRepository

/** The payments of the user whose uid is given. */
class FindPaymentByUidOwnerUseCase(
    context: CoroutineDispatcher,
    private val repository: PaymentRepository
) : FlowUseCase<String, List<Payment>>(context) {
    override fun execute(parameters: String): Flow<Result2<List<Payment>>> = repository.getPayments(parameters)
}
