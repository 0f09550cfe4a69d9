package com.ralsafen.android.ui.establishment

import com.ralsafen.android.domain.entity.Establishment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Class that hides the implementation detail of sorting operations
 * on collecting flows from the data layer for further processing
 */
class AlphabeticalByUidCategoryFlow(
        private val flow: Flow<List<Establishment>>
) : Flow<List<Establishment>>{
    /**
     * Nothing is fetched until this flow is collected; every upstream list passes through the
     * sorting collector before reaching the downstream one.
     */
    override suspend fun collect(collector: FlowCollector<List<Establishment>>) {
        flow.collect(AlphabeticalByUidCategoryCollector(collector))
    }
}
