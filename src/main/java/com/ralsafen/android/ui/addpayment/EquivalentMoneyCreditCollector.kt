/*
 * Collector in the equivalent money credit pipeline: each use-case result from upstream is
 * unwrapped and reduced to a single Double for the downstream collector.
 */
package com.ralsafen.android.ui.addpayment

import com.ralsafen.android.domain.entity.EquivalentMoneyCredit
import extensions.unwrap as dataOrNull
import kotlinx.coroutines.flow.FlowCollector
import app.ui.binding.Result2 as UseCaseResult

// Unwraps each result and passes on the first entry's equivalent money credit.
class EquivalentMoneyCreditCollector(
    private val downstream: FlowCollector<Double>
) : FlowCollector<UseCaseResult<List<EquivalentMoneyCredit>>> {
    override suspend fun emit(value: UseCaseResult<List<EquivalentMoneyCredit>>) {
        // !! throws if unwrap yields null, which ends the collection.
        val it = value.dataOrNull()!!
        // first() throws on an empty list, and entries after the first are ignored.
        val equivalentMoneyCredit = it.first().equivalentMoneyCredit
        downstream.emit(equivalentMoneyCredit)
    }
}
