/*
 * Adapts a flow of Result2-wrapped promotion lists into plain lists; each collect re-collects
 * upstream and forwards every result in order.
 */
package com.ralsafen.android.ui.favoris

import com.ralsafen.android.domain.entity.Promotion
import extensions.unwrap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.ui.binding.Result2

/** Emits the unwrapped value of each result coming from [upstream]. */
class FetchFavoritesPromotionCommonFlow(
    val upstream: Flow<Result2<List<Promotion>>>,
) : Flow<List<Promotion>> {
    override suspend fun collect(collector: FlowCollector<List<Promotion>>) {
        upstream.collect {
            // A null unwrap() result throws here through !!, so the collector receives nothing
            // further.
            collector.emit(it.unwrap()!!)
        }
    }
}
