/*
 * Re-emits each event list from upstream after ordering it with sortedByDistance against a fixed
 * location.
 */
package com.ralsafen.android.ui.fenleza

import android.location.Location
import com.ralsafen.android.domain.entity.Event
import kotlinx.coroutines.flow.FlowCollector
import com.ralsafen.android.util.sortedByDistance

class NearestMyEventCollector(
    private val downstream: FlowCollector<List<Event>>,
    private val location: Location,
) : FlowCollector<List<Event>> {
    override suspend fun emit(value: List<Event>) {
        // Each emission is handled on its own; no state carries between emissions.
        downstream.emit(value.sortedByDistance(location))
    }
}
