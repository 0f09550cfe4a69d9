/*
 * Forwards each emitted list after filterPrivateAdverts without sorting. The order is left as the
 * source and the filter produce it.
 */
package com.ralsafen.android.ui.adverts

import com.ralsafen.android.domain.entity.Advert
import com.ralsafen.android.util.filterPrivateAdverts
import kotlinx.coroutines.flow.FlowCollector

internal class FilterPrivateMostRecentCollector(private val collector: FlowCollector<List<Advert>>) : FlowCollector<List<Advert>> {
    override suspend fun emit(nearbyAdverts: List<Advert>) {
        collector.emit(nearbyAdverts.filterPrivateAdverts())
    }
}
