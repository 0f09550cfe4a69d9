/*
 * Keeps the public adverts from each emitted list, sorts them ascending by title with
 * PublicTitleComparator, and emits the sorted list to the wrapped collector.
 */
package com.ralsafen.android.ui.adverts

import com.ralsafen.android.domain.entity.Advert
import com.ralsafen.android.util.filterPublicAdverts
import kotlinx.coroutines.flow.FlowCollector

internal class FilterPublicAlphabeticallyCollector(private val collector: FlowCollector<List<Advert>>) : FlowCollector<List<Advert>> {

    override suspend fun emit(nearbyAdverts: List<Advert>) {
        collector.emit(value = nearbyAdverts.filterPublicAdverts().sortedWith(PublicTitleComparator()))
    }
}
