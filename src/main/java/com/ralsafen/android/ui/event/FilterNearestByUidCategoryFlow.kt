/*
 * Cold flow that does nothing until collected. Each collect call subscribes to source and wraps
 * the downstream collector in FilterNearestByUidCategoryCollector.
 */
package com.ralsafen.android.ui.event

import android.location.Location
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.ralsafen.android.domain.entity.Event

internal class FilterNearestByUidCategoryFlow(
    private val source: Flow<List<Event>>,
    private val location: Location
) : Flow<List<Event>> {
    override suspend fun collect(collector: FlowCollector<List<Event>>) {
        // Every downstream collection starts a fresh collection of source with a new wrapper.
        source.collect(FilterNearestByUidCategoryCollector(collector, location))
    }
}
