/*
 * Wraps a like-list result stream as a Long stream; each collect subscribes to upstream anew
 * through a fresh LikeCountCollector, which forwards the counts to the caller's collector.
 */
package com.ralsafen.android.ui.detailadvert

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.ui.binding.Result2
import com.ralsafen.android.domain.entity.LikeContent

class LikeCountFlow(
    private val upstream: Flow<Result2<List<LikeContent>>>
) : Flow<Long> {

    override suspend fun collect(collector: FlowCollector<Long>) {
        upstream.collect(
            LikeCountCollector(collector)
        )
    }
}
