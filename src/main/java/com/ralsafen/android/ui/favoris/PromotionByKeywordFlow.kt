/*
 * Turns a flow of wrapped promotion lists into a cold flow of plain lists narrowed to one keyword.
 */
package com.ralsafen.android.ui.favoris

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.ui.binding.Result2
import com.ralsafen.android.domain.entity.Promotion

@Suppress("RedundantSuspendModifier")
internal class PromotionByKeywordFlow(
    private val flow: Flow<Result2<List<Promotion>>>,
    private val keyword: String
) : Flow<List<Promotion>> {

    override suspend fun collect(collector: FlowCollector<List<Promotion>>) {
        // Each collect starts a new upstream collection, with every emission filtered by
        // PromotionKeywordFilter first.
        flow.collect(PromotionKeywordFilter(collector, keyword))
    }
}
