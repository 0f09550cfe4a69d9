package com.ralsafen.android.ui.addpayment

import com.ralsafen.android.domain.entity.PaymentNetwork
import extensions.unwrap
import kotlinx.coroutines.flow.FlowCollector
import app.ui.binding.Result2

// Unwraps each result and passes on its payment network list.
class PaymentNetworksCollector(
    private val downstream: FlowCollector<List<PaymentNetwork>>
) : FlowCollector<Result2<List<PaymentNetwork>>> {
    override suspend fun emit(value: Result2<List<PaymentNetwork>>) {
        // Throws if a result carries no data, while an empty list is passed on unchanged.
        downstream.emit(value.unwrap()!!)
    }
}
