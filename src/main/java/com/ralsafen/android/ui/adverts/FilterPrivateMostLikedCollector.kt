/*
 * Keeps the private adverts from each emitted list, sorts them by like count from highest to
 * lowest, and emits the new list downstream. Because sortedWith is stable, adverts with equal
 * counts keep their filtered order.
 */
package com.ralsafen.android.ui.adverts

import com.ralsafen.android.domain.entity.Advert
import com.ralsafen.android.util.filterPrivateAdverts
import kotlinx.coroutines.flow.FlowCollector

internal class FilterPrivateMostLikedCollector(private val collector: FlowCollector<List<Advert>>) : FlowCollector<List<Advert>> {
    override suspend fun emit(nearbyAdverts: List<Advert>) {
        collector.emit(value = nearbyAdverts.filterPrivateAdverts().sortedWith(PrivateMostLikedComparator()))
    }
}
