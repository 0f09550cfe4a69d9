/*
 * Forwards each upstream advert list downstream after reordering it with sortedByDistance relative
 * to one fixed location.
 */
package com.ralsafen.android.ui.fenleza

import android.location.Location
import com.ralsafen.android.domain.entity.Advert
import kotlinx.coroutines.flow.FlowCollector
import com.ralsafen.android.util.sortedByDistance

class NearestMyPublicAdvertCollector(
    private val downstream: FlowCollector<List<Advert>>,
    private val location: Location,
) : FlowCollector<List<Advert>> {
    override suspend fun emit(value: List<Advert>) {
        // Sorting happens on every emission, so each list that arrives is reordered in full.
        downstream.emit(value.sortedByDistance(location))
    }
}
