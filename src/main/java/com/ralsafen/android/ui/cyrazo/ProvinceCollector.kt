/*
 * Collector that casts each upstream value to a Result2 of provinces, unwraps it and emits the
 * list downstream. ProvinceFlow collects through it.
 */
package com.ralsafen.android.ui.cyrazo

import com.ralsafen.android.domain.entity.Province
import extensions.unwrap as unwrapResult
import kotlinx.coroutines.flow.FlowCollector
import app.ui.binding.Result2

class ProvinceCollector<T>(
    private val downstream: FlowCollector<List<Province>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit(unwrapResult(value as Result2<List<Province>>)!!)
    }
}
