/*
 * Emits the size of each received collection as a Long, so a three-element collection gives 3L;
 * the !! throws if unwrap yields null.
 */
package com.ralsafen.android.ui.detailevent

import app.ui.binding.Result2
import extensions.unwrap
import kotlinx.coroutines.flow.FlowCollector

class FindLikeContentCollector(private val collector: FlowCollector<Long>) :
    FlowCollector<Result2<Collection<Any>>> {
    override suspend fun emit(value: Result2<Collection<Any>>) {
        collector.emit(value.unwrap()!!.size.toLong())
    }
}
