/*
 * Sits between an upstream establishment flow and its collector and reorders every emitted list by
 * distance.
 */
package com.ralsafen.android.ui.favoris

import android.location.Location
import com.ralsafen.android.domain.entity.Establishment
import kotlinx.coroutines.flow.FlowCollector

class NearestEstablishmentsCollector(

  private val downstream: FlowCollector<List<Establishment>>,

  private val location: Location?

) : FlowCollector<List<Establishment>> {

  override suspend fun emit(value: List<Establishment>) {
    // sortedWith leaves the upstream list untouched, returns a new list, and keeps equally distant
    // establishments in their order.
    downstream.emit(value.sortedWith(comparator = DistanceComparator(location)))
  }
}
