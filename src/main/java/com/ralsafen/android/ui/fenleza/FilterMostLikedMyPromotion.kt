/*
 * Wraps the shared promotion flow so that every list it emits passes through a
 * FilterMostLikedMyPromotionCollector before reaching the downstream collector, then hands the
 * wrapped flow to the view model's execute with FilterMostLikedMyPromotionReducer.
 */
package com.ralsafen.android.ui.fenleza

import com.ralsafen.android.domain.entity.Promotion
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterMostLikedMyPromotion(
    private val viewModel: FenleZaViewModel
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val source = viewModel.fetchMyPromotionCommon()
        val flow = object: Flow<List<Promotion>> {
            override suspend fun collect(collector: FlowCollector<List<Promotion>>) {
                // The source is only collected when execute collects this wrapper.
                source.collect(FilterMostLikedMyPromotionCollector(collector))
            }
        }
        with(viewModel) { flow.execute(reducer = FilterMostLikedMyPromotionReducer) }
    }
}
