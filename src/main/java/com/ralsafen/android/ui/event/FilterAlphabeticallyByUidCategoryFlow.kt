/*
 * A cold flow wrapper: each collect builds a fresh sorting collector around the caller's collector
 * and subscribes it upstream, so nothing runs until collection.
 */
package com.ralsafen.android.ui.event

import com.ralsafen.android.domain.entity.Event
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterAlphabeticallyByUidCategoryFlow(private val upstream: Flow<List<Event>>): Flow<List<Event>> {
    override suspend fun collect(downstream: FlowCollector<List<Event>>) {
        // A new collector per collect keeps separate collectors independent.
        val alphaUidCategoryCollector = FilterAlphabeticallyByUidCategoryCollector(downstream)
        upstream.collect(alphaUidCategoryCollector)
    }
}
