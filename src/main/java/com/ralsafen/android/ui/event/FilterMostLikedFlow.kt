/*
 * A cold flow: each collect wraps the caller's collector in a fresh FilterMostLikedCollector and
 * collects upstream through it.
 */
package com.ralsafen.android.ui.event

import com.ralsafen.android.domain.entity.Event
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterMostLikedFlow(private val upstream: Flow<List<Event>>): Flow<List<Event>> {
    override suspend fun collect(downstream: FlowCollector<List<Event>>) {
        val mostLikedCollector = FilterMostLikedCollector(downstream)
        upstream.collect(mostLikedCollector)
    }
}
