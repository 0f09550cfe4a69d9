/*
 * Turns a flow of Result2-wrapped establishment lists into plain lists by unwrapping each through
 * EstablishmentEmitter; the lists pass on whole, with no filtering here.
 */
package com.ralsafen.android.ui.addpromo

import com.ralsafen.android.domain.entity.Establishment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.ui.binding.Result2

class EstablishmentCollector(
    private val upstream: Flow<Result2<List<Establishment>>>
) : Flow<List<Establishment>> {
  override suspend fun collect(collector: FlowCollector<List<Establishment>>) {
    upstream.collect(EstablishmentEmitter(collector))
  }
}
