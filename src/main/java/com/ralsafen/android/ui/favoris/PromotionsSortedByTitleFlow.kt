/*
 * Re-emits each upstream promotion list sorted by title.
 */
package com.ralsafen.android.ui.favoris

import com.ralsafen.android.domain.entity.Promotion
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PromotionsSortedByTitleFlow(private val upstream: Flow<List<Promotion>>) : Flow<List<Promotion>> {
    override suspend fun collect(collector: FlowCollector<List<Promotion>>) {
        // sortedWith returns a new list, so the upstream list stays unchanged.
        upstream.collect { collector.emit(it.sortedWith(PromotionTitleComparator())) }
    }
}
