/*
 * Flow wrapper that subscribes to the source on each collect. Every emission goes through a new
 * FilterPrivateMostRecentCollector before reaching the caller's collector.
 */
package com.ralsafen.android.ui.adverts

import com.ralsafen.android.domain.entity.Advert
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FilterPrivateMostRecentFlow(private val source: Flow<List<Advert>>) : Flow<List<Advert>> {
    override suspend fun collect(collector: FlowCollector<List<Advert>>) {
        source.collect(FilterPrivateMostRecentCollector(collector))
    }
}
