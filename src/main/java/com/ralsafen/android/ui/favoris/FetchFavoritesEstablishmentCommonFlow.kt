/*
 * Adapts a flow of Result2-wrapped establishment lists into plain lists; each collect re-collects
 * upstream and forwards every result in order.
 */
package com.ralsafen.android.ui.favoris

import com.ralsafen.android.domain.entity.Establishment
import extensions.unwrap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.ui.binding.Result2

/** Emits the unwrapped value of each result coming from [upstream]. */
class FetchFavoritesEstablishmentCommonFlow(
    val upstream: Flow<Result2<List<Establishment>>>,
) : Flow<List<Establishment>> {
    override suspend fun collect(collector: FlowCollector<List<Establishment>>) {
        upstream.collect {
            // A null unwrap() result throws here through !!, so the collector receives nothing
            // further.
            collector.emit(it.unwrap()!!)
        }
    }
}
