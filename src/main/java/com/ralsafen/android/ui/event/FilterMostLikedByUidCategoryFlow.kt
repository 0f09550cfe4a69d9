/*
 * A cold flow: each collect wraps the downstream collector in a new likes-sorting collector and
 * collects upstream into it, so sorting happens during collection.
 */
package com.ralsafen.android.ui.event

import com.ralsafen.android.domain.entity.Event
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterMostLikedByUidCategoryFlow(private val upstream: Flow<List<Event>>): Flow<List<Event>> {
    override suspend fun collect(downstream: FlowCollector<List<Event>>) {
        val mostLikedByUidCategoryCollector = FilterMostLikedByUidCategoryCollector(downstream)
        upstream.collect(mostLikedByUidCategoryCollector)
    }
}
