package com.ralsafen.android.ui.establishment

import com.ralsafen.android.domain.entity.Establishment
import kotlinx.coroutines.flow.FlowCollector

class MostLikedByUidCategoryCollector(
        private val collector: FlowCollector<List<Establishment>>
) : FlowCollector<List<Establishment>> {

    /**
     * Receives a list of [Establishment]s and forwards them to the presentation
     * layer associated with their like_count in descendent ordering for that
     * particular category of revuenes
     */
    override suspend fun emit(value: List<Establishment>) {
        // Emits a new sorted list; the upstream list is unchanged and equal like counts keep their
        // upstream order.
        collector.emit(
                value.sortedWith(MostLikedByUidCategoryComparator())
        )
    }
}
