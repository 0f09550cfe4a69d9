/*
 * Re-emits each event list to the wrapped collector, sorted with a NearestComparator built from
 * location. The incoming list itself is left unchanged.
 */
package com.ralsafen.android.ui.event

import android.location.Location
import kotlinx.coroutines.flow.FlowCollector
import com.ralsafen.android.domain.entity.Event

internal class FilterNearestCollector(
    private val collector: FlowCollector<List<Event>>,
    private val location: Location
) : FlowCollector<List<Event>> {
    override suspend fun emit(value: List<Event>) {
        collector.emit(value.sortedWith(NearestComparator(location)))
    }
}
