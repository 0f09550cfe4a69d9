/*
 * Orders establishments by distance from a fixed location, nearest first; only latitude and
 * longitude feed the comparison, which gives the same order as DistanceComparator.
 */
package com.ralsafen.android.ui.establishment

import android.location.Location
import com.ralsafen.android.domain.entity.Establishment
import com.ralsafen.android.util.distanceBetween

internal class UidCategoryDistanceComparator(private val location: Location)
    :
        Comparator<Establishment>
{

    override fun compare(o1: Establishment, o2: Establishment): Int
    {
        val e1Distance = location.distanceBetween(o1.latitude, o1.longitude)
        val e2Distance = location.distanceBetween(o2.latitude, o2.longitude)

        // Equal distances return zero, which leaves ties to the sort's stability.
        return compareValues(e1Distance, e2Distance)
    }

}
