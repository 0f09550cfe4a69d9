/*
 * Turns a stream of Result2-wrapped promotion lists into plain lists, one for one and in order, by
 * unwrapping each result as it is collected.
 */
package com.ralsafen.android.ui.fenleza

import com.ralsafen.android.domain.entity.Promotion
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.ui.binding.Result2
import extensions.unwrap as unwrapResult

/** Emits the value held by each result of [source]. */
class MyPromotionsMappingFlow(
    private val source: Flow<Result2<List<Promotion>>>
) : Flow<List<Promotion>> {
    override suspend fun collect(collector: FlowCollector<List<Promotion>>) {
        source.collect {
            // Emits run in the collector's coroutine, so a slow collector also pauses source.
            collector.emit(it.unwrapResult()!!)
        }
    }
}
