/*
 * Ranks adverts ascending by distanceMeters from one fixed location and returns a negative value
 * when the first advert is nearer.
 */
package com.ralsafen.android.ui.fenleza

import android.location.Location
import com.ralsafen.android.domain.entity.Advert
import util.distanceMeters

// Orders adverts by their distance from the given location.
class NearestPrivateAdvertComparator(private val location: Location) : Comparator<Advert> {
    override fun compare(a: Advert, b: Advert): Int {
        // Each comparison costs two distance computations.
        val d1 = distanceMeters(location, a.latitude, a.longitude)
        val d2 = distanceMeters(location, b.latitude, b.longitude)
        return compareValues(d1, d2)
    }
}
