/*
 * Sorts establishments nearest first from one fixed location, for use by
 * NearestEstablishmentsCollector.
 */
package com.ralsafen.android.ui.favoris

import android.location.Location
import com.ralsafen.android.domain.entity.Establishment
import utils.distanceBetween

/** Orders establishments by their distance from [location]. */
class DistanceComparator(

  private val location: Location?

) : Comparator<Establishment> {

  /**
   * Both distances are recomputed on every comparison, so a sort calls distanceBetween repeatedly
   * for the same item.
   */
  override fun compare(
    e1: Establishment,
    e2: Establishment
  ) = compareValues(
    distanceBetween(location, e1.latitude, e1.longitude),
    distanceBetween(location, e2.latitude, e2.longitude)
  )
}
