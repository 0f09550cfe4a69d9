/*
 * Sorts each emitted list nearest-first with DistanceComparator before handing it downstream.
 */
package com.ralsafen.android.ui.establishment

import android.location.Location
import com.ralsafen.android.domain.entity.Establishment
import kotlinx.coroutines.flow.FlowCollector

internal class NearestEstablishmentsCollector(
        private val downstream: FlowCollector<List<Establishment>>,
        private val location: Location
)
    :
        FlowCollector<List<Establishment>>
{

    override suspend fun emit(value: List<Establishment>)
    {
        // sortedWith returns a new list with a stable sort, so ties keep their upstream order; an
        // empty list is emitted as an empty list.
        downstream.emit(
                value = value.sortedWith(
                        comparator = DistanceComparator(location = location)
                )
        )
    }

}
