/*
 * Compares events only by location.distanceBetween on each event's latitude and longitude, so no
 * other Event field affects the order.
 */
package com.ralsafen.android.ui.event

import android.location.Location
import com.ralsafen.android.domain.entity.Event
import com.ralsafen.android.util.distanceBetween
import java.util.Comparator

// Orders events by their distance from the given location.
internal class NearestEventByCategoryComparator(
    private val location: Location
) : Comparator<Event> {
    override fun compare(o1: Event, o2: Event): Int {
        // Distances are recomputed for every comparison rather than cached, so each comparison
        // makes two distanceBetween calls.
        val distance1 = location.distanceBetween(o1.latitude, o1.longitude)
        val distance2 = location.distanceBetween(o2.latitude, o2.longitude)

        // The order is ascending: distances 120 and 40 give a positive result, which puts o2
        // first.
        return compareValues(distance1, distance2)
    }
}
