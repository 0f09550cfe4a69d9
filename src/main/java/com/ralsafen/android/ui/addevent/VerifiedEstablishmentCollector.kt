/*
 * Filters each incoming establishment list down to its VALID entries and forwards the result; a
 * list with no VALID entries is still forwarded, as an empty list.
 */
package com.ralsafen.android.ui.addevent

import com.ralsafen.android.domain.entity.Establishment
import com.ralsafen.android.util.VerificationState
import kotlinx.coroutines.flow.FlowCollector

class VerifiedEstablishmentCollector(
    private val collector: FlowCollector<List<Establishment>>
) : FlowCollector<List<Establishment>> {

    override suspend fun emit(value: List<Establishment>) {
        value
            .filter { VerificationState.VALID == it.verificationState }
            .let { collector.emit(it) }
    }
}
