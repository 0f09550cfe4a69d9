/*
 * Casts each upstream value to a Result2 of category lists, unwraps it and emits the plain list
 * downstream.
 */
package com.ralsafen.android.ui.establishment

import com.ralsafen.android.domain.entity.CategoryEstablishment
import kotlinx.coroutines.flow.FlowCollector
import app.ui.binding.Result2
import extensions.unwrap

internal class CategoryCollector<T>(
    private val collector: FlowCollector<List<CategoryEstablishment>>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        @Suppress("UNCHECKED_CAST")
        val result = value as Result2<List<CategoryEstablishment>>
        // If unwrap yields null, the !! throws and collection stops.
        collector.emit(unwrap(result)!!)
    }
}
