/*
 * Turns a stream of Result2-wrapped advert lists into only the private adverts, unwrapping each
 * result and passing its list through filterPrivateAdverts.
 */
package com.ralsafen.android.ui.fenleza

import com.ralsafen.android.domain.entity.Advert
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.ui.binding.Result2
import util.filterPrivateAdverts
import util.unwrapResult

/** Emits the private adverts held by each result of [source]. */
class MyPrivateAdvertsMappingFlow(
    private val source: Flow<Result2<List<Advert>>>
) : Flow<List<Advert>> {
    override suspend fun collect(collector: FlowCollector<List<Advert>>) {
        source.collect {
            // A null unwrapped value fails here at !! before the filter runs.
            collector.emit(it.unwrapResult()!!.filterPrivateAdverts())
        }
    }
}
