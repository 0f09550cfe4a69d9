/*
 * Flow decorator that makes collectors receive event lists sorted by distance from the location.
 */
package com.ralsafen.android.ui.favoris

import android.location.Location
import com.ralsafen.android.domain.entity.Event
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NearestEventsFlow(

  private val upstream: Flow<List<Event>>,

  private val location: Location?

) : Flow<List<Event>> {

  /**
   * Every collect call builds a new NearestEventsCollector around the caller's collector.
   */
  override suspend fun collect(collector: FlowCollector<List<Event>>) =
    upstream.collect(collector = NearestEventsCollector(downstream = collector, location))
}
