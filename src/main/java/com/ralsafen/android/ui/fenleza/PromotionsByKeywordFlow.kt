/*
 * Turns a flow of wrapped promotion-list results into a flow of plain promotion lists, using
 * PromotionKeywordCollector to unwrap each result and keep keyword matches.
 */
package com.ralsafen.android.ui.fenleza

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.ui.binding.Result2
import com.ralsafen.android.domain.entity.Promotion

class PromotionsByKeywordFlow(
    private val flow: Flow<Result2<List<Promotion>>>,
    private val keyword: String
) : Flow<List<Promotion>> {

    /**
     * Each collect call collects the upstream again.
     */
    override suspend fun collect(collector: FlowCollector<List<Promotion>>) {
        flow.collect(
            PromotionKeywordCollector(
                collector,
                keyword
            )
        )
    }
}
