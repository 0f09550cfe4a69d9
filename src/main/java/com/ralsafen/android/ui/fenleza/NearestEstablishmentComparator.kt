/*
 * Supplies the ascending-distance ordering that NearestMyEstablishmentCollector uses to sort
 * establishment lists.
 */
package com.ralsafen.android.ui.fenleza

import android.location.Location
import com.ralsafen.android.domain.entity.Establishment
import util.distanceMeters

// Orders establishments by their distance from the given location.
class NearestEstablishmentComparator(private val location: Location) : Comparator<Establishment> {
    override fun compare(a: Establishment, b: Establishment): Int {
        // Both distances are recomputed on every call; d1 of 120 and d2 of 450 give a negative
        // result, putting a first.
        val d1 = distanceMeters(location, a.latitude, a.longitude)
        val d2 = distanceMeters(location, b.latitude, b.longitude)
        return compareValues(d1, d2)
    }
}
