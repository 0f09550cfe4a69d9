/*
 * Turns a stream of Result2-wrapped establishment lists into plain lists, one for one and in
 * order, by unwrapping each result as it is collected.
 */
package com.ralsafen.android.ui.fenleza

import com.ralsafen.android.domain.entity.Establishment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.ui.binding.Result2
import extensions.unwrap as unwrapResult

/** Emits the value held by each result of [source]. */
class MyEstablishmentsMappingFlow(
    private val source: Flow<Result2<List<Establishment>>>
) : Flow<List<Establishment>> {
    override suspend fun collect(collector: FlowCollector<List<Establishment>>) {
        source.collect {
            // !! throws when unwrapResult yields null, ending this collection with that exception.
            collector.emit(it.unwrapResult()!!)
        }
    }
}
