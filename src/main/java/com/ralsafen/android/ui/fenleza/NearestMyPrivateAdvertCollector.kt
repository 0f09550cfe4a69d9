/*
 * Reorders each advert list coming from upstream with sortedByDistance around a fixed location,
 * then forwards it.
 */
package com.ralsafen.android.ui.fenleza

import android.location.Location
import com.ralsafen.android.domain.entity.Advert
import kotlinx.coroutines.flow.FlowCollector
import com.ralsafen.android.util.sortedByDistance

class NearestMyPrivateAdvertCollector(
    private val downstream: FlowCollector<List<Advert>>,
    private val location: Location,
) : FlowCollector<List<Advert>> {
    override suspend fun emit(value: List<Advert>) {
        // emit suspends until downstream has handled the sorted list, so a slow consumer also
        // slows upstream.
        downstream.emit(value.sortedByDistance(location))
    }
}
