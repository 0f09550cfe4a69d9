/*
 * Exposes PaymentRepository.getPaymentNetworks as a FlowUseCase with no input. execute returns the
 * repository's Flow directly. The dispatcher goes to the FlowUseCase base class, the only place it
 * is used here.
 */
package com.ralsafen.android.domain.usecase.payment

import app.ui.binding.Result2
import com.ralsafen.android.domain.entity.PaymentNetwork
import com.ralsafen.android.util.usecase.FlowUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import repository.PaymentRepository

/** The payment networks a user can pay through. */
class FetchPaymentNetworksUseCase(
    context: CoroutineDispatcher,
    private val repository: PaymentRepository
) : FlowUseCase<Unit, List<PaymentNetwork>>(context) {
    override fun execute(parameters: Unit): Flow<Result2<List<PaymentNetwork>>> = repository.getPaymentNetworks()
}
