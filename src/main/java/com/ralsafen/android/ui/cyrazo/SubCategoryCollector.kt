/*
 * Collector that casts each upstream value to a Result2 of sub-categories, unwraps it and emits
 * the list to the downstream collector.
 */
package com.ralsafen.android.ui.cyrazo

import com.ralsafen.android.domain.entity.SubCategoryEstablishment
import extensions.unwrap as unwrapResult
import kotlinx.coroutines.flow.FlowCollector
import app.ui.binding.Result2

class SubCategoryCollector<T>(
    private val downstream: FlowCollector<List<SubCategoryEstablishment>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A null result from unwrapResult throws here through the non-null assertion.
        downstream.emit(unwrapResult(value as Result2<List<SubCategoryEstablishment>>)!!)
    }
}
