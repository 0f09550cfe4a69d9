/*
 * Wraps an upstream flow of establishment lists so that each list reaches the collector sorted by
 * distance from location, through NearestEstablishmentsCollector.
 */
package com.ralsafen.android.ui.establishment

import android.location.Location
import com.ralsafen.android.domain.entity.Establishment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class NearestEstablishmentsFlow(
        private val upstream: Flow<List<Establishment>>,
        private val location: Location
)
    :
        Flow<List<Establishment>>
{

    override suspend fun collect(collector: FlowCollector<List<Establishment>>)
    {
        // Each collect call collects upstream again through a fresh wrapping collector.
        upstream.collect(NearestEstablishmentsCollector(collector, location))
    }

}
