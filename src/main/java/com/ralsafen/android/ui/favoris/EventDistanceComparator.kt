/*
 * Sorts events nearest first by their distance from one fixed location, for use by
 * NearestEventsCollector.
 */
package com.ralsafen.android.ui.favoris

import android.location.Location
import com.ralsafen.android.domain.entity.Event
import utils.distanceBetween

/** Orders events by their distance from [location]. */
class EventDistanceComparator(

  private val location: Location?

) : Comparator<Event> {

  /**
   * Nothing is cached, so each comparison computes two distances afresh.
   */
  override fun compare(
    e1: Event,
    e2: Event
  ) = compareValues(
    distanceBetween(location, e1.latitude, e1.longitude),
    distanceBetween(location, e2.latitude, e2.longitude)
  )
}
