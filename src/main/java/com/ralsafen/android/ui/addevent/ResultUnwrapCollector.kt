package com.ralsafen.android.ui.addevent

import extensions.unwrap
import kotlinx.coroutines.flow.FlowCollector
import app.ui.binding.Result2 as Result

/**
 * Unwrapping flow collector.
 *
 * Unwraps each result and forwards its data to the given collector.
 * Fails with a NullPointerException when a result yields no data.
 */
class ResultUnwrapCollector<T>(
    private val collector: FlowCollector<T>
) : FlowCollector<Result<T>> {

    override suspend fun emit(value: Result<T>) {
        // A null here throws inside emit, ending collection of the entire upstream flow.
        collector.emit(unwrap(value)!!)
    }
}
