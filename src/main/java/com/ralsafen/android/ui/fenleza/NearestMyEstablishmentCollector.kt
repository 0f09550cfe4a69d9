/*
 * Sits between a source flow and a downstream collector, reordering each emitted establishment
 * list by distance from one fixed location before forwarding it.
 */
package com.ralsafen.android.ui.fenleza

import android.location.Location
import kotlinx.coroutines.flow.FlowCollector
import com.ralsafen.android.domain.entity.Establishment
import com.ralsafen.android.util.distanceBetween

class NearestMyEstablishmentCollector(
    private val collector: FlowCollector<List<Establishment>>,
    private val location: Location
) : FlowCollector<List<Establishment>> {

    override suspend fun emit(value: List<Establishment>) {
        // Nearest first
        val data = value.sortedWith { a, b ->
            val distance1 = location.distanceBetween(a.latitude, a.longitude)
            val distance2 = location.distanceBetween(b.latitude, b.longitude)
            // Ascending order puts smaller distances first; distances are recomputed on each
            // comparison, and the stable sort keeps equally distant establishments in source
            // order.
            compareValues(distance1, distance2)
        }
        collector.emit(data)
    }

}
