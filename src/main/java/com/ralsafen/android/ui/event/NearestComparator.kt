/*
 * Orders events by distance from the given location, nearest first.
 */
package com.ralsafen.android.ui.event

import android.location.Location
import com.ralsafen.android.domain.entity.Event
import com.ralsafen.android.util.distanceBetween

class NearestComparator(private val location: Location) : Comparator<Event> {
    override fun compare(a: Event, b: Event): Int {
        // Distances are recomputed on every comparison, so a sort calls distanceBetween about
        // twice per comparison.
        val aDistance = distanceBetween(location, a.latitude, a.longitude)
        val bDistance = distanceBetween(location, b.latitude, b.longitude)
        // A distance of 100 sorts before 300.
        return compareValues(aDistance, bDistance)
    }
}
