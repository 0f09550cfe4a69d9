/*
 * Adds a Payment by passing it unchanged to the payment repository. The dispatcher is only handed
 * to the base class.
 */
package com.ralsafen.android.domain.usecase.payment

import com.ralsafen.android.domain.entity.Payment
import com.ralsafen.android.util.usecase.CoroutineUseCase
import kotlinx.coroutines.CoroutineDispatcher
import repository.PaymentRepository

class AddPaymentUseCase(
    context: CoroutineDispatcher,
    private val paymentRepository: PaymentRepository
) : CoroutineUseCase<Payment, Unit>(context) {

    override suspend fun execute(parameter: Payment) {
        // Exceptions from add are not caught here, so they pass out of execute.
        paymentRepository.add(parameter)
    }
}
