/*
 * Cold flow whose collect call collects source through FilterNearestCollector. Every list reaching
 * downstream is therefore sorted by NearestComparator for location.
 */
package com.ralsafen.android.ui.event

import android.location.Location
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.ralsafen.android.domain.entity.Event

internal class FilterNearestFlow(
    private val source: Flow<List<Event>>,
    private val location: Location
) : Flow<List<Event>> {
    override suspend fun collect(collector: FlowCollector<List<Event>>) {
        source.collect(FilterNearestCollector(collector, location))
    }
}
