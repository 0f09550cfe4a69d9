/*
 * Gives events an ascending ordering by distanceMeters from one fixed location, so the nearer
 * event compares as smaller.
 */
package com.ralsafen.android.ui.fenleza

import android.location.Location
import com.ralsafen.android.domain.entity.Event
import util.distanceMeters

// Orders events by their distance from the given location.
class NearestEventComparator(private val location: Location) : Comparator<Event> {
    override fun compare(a: Event, b: Event): Int {
        val d1 = distanceMeters(location, a.latitude, a.longitude)
        val d2 = distanceMeters(location, b.latitude, b.longitude)
        // Equal distances give zero, leaving tie order to the sort that uses this comparator.
        return compareValues(d1, d2)
    }
}
