/*
 * Passes each incoming event list to the wrapped collector, sorted so that lower
 * location.distanceBetween values come first.
 */
package com.ralsafen.android.ui.event

import android.location.Location
import kotlinx.coroutines.flow.FlowCollector
import com.ralsafen.android.domain.entity.Event

internal class FilterNearestByUidCategoryCollector(
    private val collector: FlowCollector<List<Event>>,
    private val location: Location
) : FlowCollector<List<Event>> {
    override suspend fun emit(value: List<Event>) {
        // sortedWith builds a new stable-sorted list, so the upstream list is untouched and tied
        // events keep their order.
        collector.emit(value.sortedWith(NearestEventByCategoryComparator(location)))
    }
}
