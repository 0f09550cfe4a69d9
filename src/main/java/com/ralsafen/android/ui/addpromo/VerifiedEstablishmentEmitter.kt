/*
 * Sits between an upstream list flow and its downstream collector, forwarding exactly one filtered
 * list for each list it receives.
 */
package com.ralsafen.android.ui.addpromo

import com.ralsafen.android.domain.entity.Establishment
import com.ralsafen.android.util.VerificationState
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the establishments whose verification is valid.
class VerifiedEstablishmentEmitter(
    private val downstream: FlowCollector<List<Establishment>>
) : FlowCollector<List<Establishment>> {
  /**
   * Each list is emitted even when the filter empties it: three establishments with one VALID
   * yield a one-item list.
   */
  override suspend fun emit(value: List<Establishment>) {
    downstream.emit(
        value.filter { establishment -> establishment.verificationState == VerificationState.VALID })
  }
}
