/*
 * Forwards each upstream event list to the downstream collector after sorting it by distance.
 */
package com.ralsafen.android.ui.favoris

import android.location.Location
import com.ralsafen.android.domain.entity.Event
import kotlinx.coroutines.flow.FlowCollector

class NearestEventsCollector(

  private val downstream: FlowCollector<List<Event>>,

  private val location: Location?

) : FlowCollector<List<Event>> {

  override suspend fun emit(value: List<Event>) {
    // The sort is stable and builds a new list, so ties keep their upstream order.
    downstream.emit(value.sortedWith(comparator = EventDistanceComparator(location)))
  }
}
