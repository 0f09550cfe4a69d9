/*
 * Flow that strips the use-case wrapper from payment network results: each collect runs upstream
 * through a PaymentNetworksCollector wrapping the caller's collector, so upstream is collected
 * once per collect.
 */
package com.ralsafen.android.ui.addpayment

import com.ralsafen.android.domain.entity.PaymentNetwork
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.ui.binding.Result2 as UseCaseResult

class PaymentNetworksMapper(
    private val upstream: Flow<UseCaseResult<List<PaymentNetwork>>>
) : Flow<List<PaymentNetwork>> {
    override suspend fun collect(collector: FlowCollector<List<PaymentNetwork>>) {
        upstream.collect(
            collector = PaymentNetworksCollector(
                downstream = collector
            )
        )
    }
}
