package com.ralsafen.android.ui.establishment

import com.ralsafen.android.domain.entity.Establishment
import kotlinx.coroutines.flow.FlowCollector

class MostLikedCollector(
        private val collector: FlowCollector<List<Establishment>>
) : FlowCollector<List<Establishment>> {

    /**
     * Receives a list of [Establishment]s and forwards them to the presentation
     * layer associated with their like_count in descendent ordering
     */
    override suspend fun emit(value: List<Establishment>) {
        // A fresh sorted copy is emitted; equal like counts keep their upstream order because
        // sortedWith is stable.
        collector.emit(
                value.sortedWith(MostLikedComparator())
        )
    }
}
