/*
 * Turns a flow of Result2-wrapped advert lists into a flow of plain lists, emitting one list per
 * upstream result in the same order.
 */
package com.ralsafen.android.ui.favoris

import com.ralsafen.android.domain.entity.Advert
import extensions.unwrap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.ui.binding.Result2

/** Emits the unwrapped value of each result coming from [upstream]. */
class FetchFavoritesAdvertCommonFlow(
    val upstream: Flow<Result2<List<Advert>>>,
) : Flow<List<Advert>> {
    override suspend fun collect(collector: FlowCollector<List<Advert>>) {
        upstream.collect {
            // The !! throws a NullPointerException when unwrap() yields null, ending collection
            // instead of emitting.
            collector.emit(it.unwrap()!!)
        }
    }
}
