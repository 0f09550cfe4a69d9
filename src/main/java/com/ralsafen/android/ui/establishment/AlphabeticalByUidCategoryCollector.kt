package com.ralsafen.android.ui.establishment

import com.ralsafen.android.domain.entity.Establishment
import kotlinx.coroutines.flow.FlowCollector

class AlphabeticalByUidCategoryCollector(
        private val collector: FlowCollector<List<Establishment>>
) : FlowCollector<List<Establishment>> {

    /**
     * Receives a list of [Establishment]s and forwards them to the presentation
     * layer associated with their uid_category in alphabetical order
     */
    override suspend fun emit(value: List<Establishment>) {
        // sortedWith returns a new stable-sorted list, so the upstream list is untouched and an
        // empty list is forwarded as empty.
        collector.emit(
                value.sortedWith(AlphabeticalByUidCategoryComparator())
        )
    }
}
