/*
 * Gives a flow of establishment lists sorted by name. Collecting it collects the upstream through
 * an AlphabeticalFilterCollector, so each emitted list is sorted as it arrives.
 */
package com.ralsafen.android.ui.establishment

import com.ralsafen.android.domain.entity.Establishment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AlphabeticalFilterFlow(
    private val upstream: Flow<List<Establishment>>,
) : Flow<List<Establishment>> {
    override suspend fun collect(collector: FlowCollector<List<Establishment>>) {
        upstream.collect(AlphabeticalFilterCollector(collector))
    }
}
