/*
 * Flow wrapper that subscribes to the source on each collect. Every emission passes through a new
 * FilterPrivateMostLikedCollector before it reaches the caller's collector.
 */
package com.ralsafen.android.ui.adverts

import com.ralsafen.android.domain.entity.Advert
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FilterPrivateMostLikedFlow(private val source: Flow<List<Advert>>) : Flow<List<Advert>> {
    override suspend fun collect(collector: FlowCollector<List<Advert>>) {
        source.collect(FilterPrivateMostLikedCollector(collector))
    }
}
