package com.ralsafen.android.ui.establishment

import com.ralsafen.android.domain.entity.Establishment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Class that hides the implementation detail of sorting operations
 * on collecting flows from the data layer for further processing
 */
class MostLikedFlow(
        private val flow: Flow<List<Establishment>>
) : Flow<List<Establishment>>{
    override suspend fun collect(collector: FlowCollector<List<Establishment>>) {
        // Sorting happens once per emission, and only while this flow is being collected.
        flow.collect(MostLikedCollector(collector))
    }
}
