/*
 * Wraps an upstream establishment flow so every list it emits reaches the collector sorted
 * nearest-first.
 */
package com.ralsafen.android.ui.fenleza

import android.location.Location
import com.ralsafen.android.domain.entity.Establishment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NearestMyEstablishmentFlow(
    private val upstream: Flow<List<Establishment>>,
    private val location: Location,
) : Flow<List<Establishment>> {
    override suspend fun collect(collector: FlowCollector<List<Establishment>>) {
        // Nothing runs until collect is called, and each call starts its own upstream collection
        // through a new collector.
        upstream.collect(NearestMyEstablishmentCollector(collector, location))
    }
}
