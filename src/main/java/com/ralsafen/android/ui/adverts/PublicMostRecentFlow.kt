package com.ralsafen.android.ui.adverts

import com.ralsafen.android.domain.entity.Advert
import com.ralsafen.android.util.filterPublicAdverts
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Keeps the public adverts of each emitted list, in the order the source emitted them. */
internal class PublicMostRecentFlow(private val source: Flow<List<Advert>>) : Flow<List<Advert>> {
    override suspend fun collect(collector: FlowCollector<List<Advert>>) {
        source.collect { adverts -> collector.emit(adverts.filterPublicAdverts()) }
    }
}
