/*
 * Turns a stream of Result2-wrapped event lists into plain lists, one for one and in order, by
 * unwrapping each result as it is collected.
 */
package com.ralsafen.android.ui.fenleza

import com.ralsafen.android.domain.entity.Event
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.ui.binding.Result2
import extensions.unwrap as unwrapResult

/** Emits the value held by each result of [source]. */
class MyEventsMappingFlow(
    private val source: Flow<Result2<List<Event>>>
) : Flow<List<Event>> {
    override suspend fun collect(collector: FlowCollector<List<Event>>) {
        source.collect {
            // Each downstream collector starts its own collection of source.
            collector.emit(it.unwrapResult()!!)
        }
    }
}
