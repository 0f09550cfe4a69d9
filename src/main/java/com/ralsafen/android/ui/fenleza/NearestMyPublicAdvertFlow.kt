/*
 * Decorates an upstream advert flow so collectors receive each list reordered by
 * NearestMyPublicAdvertCollector.
 */
package com.ralsafen.android.ui.fenleza

import android.location.Location
import com.ralsafen.android.domain.entity.Advert
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NearestMyPublicAdvertFlow(
    private val upstream: Flow<List<Advert>>,
    private val location: Location,
) : Flow<List<Advert>> {
    override suspend fun collect(collector: FlowCollector<List<Advert>>) {
        // A fresh collector is built for each collect call, so separate collections share only the
        // location.
        upstream.collect(NearestMyPublicAdvertCollector(collector, location))
    }
}
