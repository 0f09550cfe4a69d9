/*
 * Wraps an establishment-list flow so each emitted list passes through
 * VerifiedEstablishmentCollector, which keeps only establishments whose verification state is
 * VALID.
 */
package com.ralsafen.android.ui.addevent

import com.ralsafen.android.domain.entity.Establishment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EstablishmentVerifiedFlow(
    private val upstream: Flow<List<Establishment>>
) : Flow<List<Establishment>> {

    override suspend fun collect(collector: FlowCollector<List<Establishment>>) {
        upstream.collect(VerifiedEstablishmentCollector(collector))
    }
}
