/*
 * Wraps a downstream collector and sorts each emitted promotion list by like count, highest first,
 * before passing it on.
 */
package com.ralsafen.android.ui.fenleza

import com.ralsafen.android.domain.entity.Promotion
import kotlinx.coroutines.flow.FlowCollector

class FilterMostLikedMyPromotionCollector<T>(private val collector: FlowCollector<List<Promotion>>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) = @Suppress("UNCHECKED_CAST") collector.emit(
        (value as (List<Promotion>))
            .sortedByDescending { it.likeCount }
    )
}
