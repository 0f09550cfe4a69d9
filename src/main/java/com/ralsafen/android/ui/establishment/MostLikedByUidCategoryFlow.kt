package com.ralsafen.android.ui.establishment

import com.ralsafen.android.domain.entity.Establishment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Class that hides the implementation detail of sorting operations
 * on collecting flows from the data layer for further processing
 */
class MostLikedByUidCategoryFlow(
        private val flow: Flow<List<Establishment>>
) : Flow<List<Establishment>>{
    override suspend fun collect(collector: FlowCollector<List<Establishment>>) {
        // Sorting runs once per upstream emission, and only while this flow is collected.
        flow.collect(MostLikedByUidCategoryCollector(collector))
    }
}
