/*
 * Turns each upstream result into the size of the collection it wraps and forwards that count
 * downstream as a Long.
 */
package com.ralsafen.android.ui.velmedex

import app.ui.binding.Result2
import extensions.unwrap
import kotlinx.coroutines.flow.FlowCollector

class CountVueCollector<T>(
    val downstream: FlowCollector<Long>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val unwrapped = unwrap(value as Result2<*>)!! as Collection<*>
        downstream.emit(unwrapped.size.toLong())
    }
}
