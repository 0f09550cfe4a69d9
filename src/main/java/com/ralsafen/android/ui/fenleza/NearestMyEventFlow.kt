/*
 * Wraps an upstream event flow so each collector receives every list reordered by
 * NearestMyEventCollector.
 */
package com.ralsafen.android.ui.fenleza

import android.location.Location
import com.ralsafen.android.domain.entity.Event
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NearestMyEventFlow(
    private val upstream: Flow<List<Event>>,
    private val location: Location,
) : Flow<List<Event>> {
    override suspend fun collect(collector: FlowCollector<List<Event>>) {
        // Collection suspends until upstream completes, and upstream errors reach the caller.
        upstream.collect(NearestMyEventCollector(collector, location))
    }
}
