/*
 * Flow decorator that sorts every upstream establishment list by distance from the location before
 * the caller sees it.
 */
package com.ralsafen.android.ui.favoris

import android.location.Location
import com.ralsafen.android.domain.entity.Establishment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NearestEstablishmentsFlow(

  private val upstream: Flow<List<Establishment>>,

  private val location: Location?

) : Flow<List<Establishment>> {

  /**
   * Each collect wraps the caller's collector in a new NearestEstablishmentsCollector that holds
   * the same location.
   */
  override suspend fun collect(collector: FlowCollector<List<Establishment>>) =
    upstream.collect(collector = NearestEstablishmentsCollector(downstream = collector, location))
}
