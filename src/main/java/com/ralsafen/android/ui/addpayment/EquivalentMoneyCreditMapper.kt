/*
 * Flow that turns the use case's result stream into Double values: collect runs upstream through
 * an EquivalentMoneyCreditCollector wrapping the caller's collector, so nothing is fetched until
 * collected.
 */
package com.ralsafen.android.ui.addpayment

import com.ralsafen.android.domain.entity.EquivalentMoneyCredit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.ui.binding.Result2 as UseCaseResult

class EquivalentMoneyCreditMapper(
    private val upstream: Flow<UseCaseResult<List<EquivalentMoneyCredit>>>
) : Flow<Double> {
    override suspend fun collect(collector: FlowCollector<Double>) {
        // Upstream is collected again on every collect call.
        upstream.collect(
            collector = EquivalentMoneyCreditCollector(
                downstream = collector
            )
        )
    }
}
