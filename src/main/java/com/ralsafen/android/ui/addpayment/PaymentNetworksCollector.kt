/*
 * Collector in the payment networks pipeline that unwraps each upstream result and forwards its
 * list unchanged.
 */
package com.ralsafen.android.ui.addpayment

import com.ralsafen.android.domain.entity.PaymentNetwork
import extensions.unwrap as dataOrNull
import kotlinx.coroutines.flow.FlowCollector
import app.ui.binding.Result2 as UseCaseResult

// Unwraps each result and passes on its payment network list.
class PaymentNetworksCollector(
    private val downstream: FlowCollector<List<PaymentNetwork>>
) : FlowCollector<UseCaseResult<List<PaymentNetwork>>> {
    override suspend fun emit(value: UseCaseResult<List<PaymentNetwork>>) {
        // !! throws if unwrap yields null, which stops collection of the upstream flow.
        downstream.emit(value.dataOrNull()!!)
    }
}
