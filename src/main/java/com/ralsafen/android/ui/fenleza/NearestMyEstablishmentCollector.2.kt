/*
 * Sits between an upstream flow and a downstream collector, re-emitting each establishment list
 * sorted nearest-first.
 */
package com.ralsafen.android.ui.fenleza

import android.location.Location
import com.ralsafen.android.domain.entity.Establishment
import kotlinx.coroutines.flow.FlowCollector

class NearestMyEstablishmentCollector(
    private val downstream: FlowCollector<List<Establishment>>,
    private val location: Location,
) : FlowCollector<List<Establishment>> {
    override suspend fun emit(value: List<Establishment>) {
        // sortedWith returns a new list, so the upstream list is left unchanged.
        downstream.emit(value.sortedWith(NearestEstablishmentComparator(location)))
    }
}
