package com.ralsafen.android.ui.velmedex

import app.ui.binding.Result2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Emits the size of the collection held by each upstream result.
class CountVueFlow(val upstream: Flow<Result2<*>>) : Flow<Long> {
    /**
     * Emits one count per upstream result, in order; upstream errors pass through.
     */
    override suspend fun collect(collector: FlowCollector<Long>) {
        upstream.collect(
            CountVueCollector(collector)
        )
    }
}
