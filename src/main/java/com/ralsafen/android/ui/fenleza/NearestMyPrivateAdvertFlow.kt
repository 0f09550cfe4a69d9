/*
 * Exposes an upstream advert flow with every list passed through NearestMyPrivateAdvertCollector,
 * so collectors see distance-ordered lists.
 */
package com.ralsafen.android.ui.fenleza

import android.location.Location
import com.ralsafen.android.domain.entity.Advert
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NearestMyPrivateAdvertFlow(
    private val upstream: Flow<List<Advert>>,
    private val location: Location,
) : Flow<List<Advert>> {
    override suspend fun collect(collector: FlowCollector<List<Advert>>) {
        // The location is fixed at construction, so a different location needs a new flow.
        upstream.collect(NearestMyPrivateAdvertCollector(collector, location))
    }
}
