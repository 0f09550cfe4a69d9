package com.ralsafen.android.ui.addpayment

import com.ralsafen.android.domain.entity.EquivalentMoneyCredit
import extensions.unwrap
import kotlinx.coroutines.flow.FlowCollector
import app.ui.binding.Result2

// Unwraps each result and passes on the first entry's equivalent money credit.
class EquivalentMoneyCreditCollector(
    private val downstream: FlowCollector<Double>
) : FlowCollector<Result2<List<EquivalentMoneyCredit>>> {
    override suspend fun emit(value: Result2<List<EquivalentMoneyCredit>>) {
        // Throws if a result carries no data.
        val it = value.unwrap()!!
        // Throws on an empty list, and entries after the first are ignored.
        val equivalentMoneyCredit = it.first().equivalentMoneyCredit
        downstream.emit(equivalentMoneyCredit)
    }
}
