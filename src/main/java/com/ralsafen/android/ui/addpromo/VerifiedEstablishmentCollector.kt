/*
 * Wraps a flow of establishment lists so that each list is filtered through
 * VerifiedEstablishmentEmitter before it reaches the downstream collector.
 */
package com.ralsafen.android.ui.addpromo

import com.ralsafen.android.domain.entity.Establishment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VerifiedEstablishmentCollector(
    private val upstream: Flow<List<Establishment>>
) : Flow<List<Establishment>> {
  override suspend fun collect(collector: FlowCollector<List<Establishment>>) {
    upstream.collect(VerifiedEstablishmentEmitter(collector))
  }
}
