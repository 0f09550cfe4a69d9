/*
 * Gives a flow of keyword-filtered establishment lists. Every collection collects the upstream
 * again through a new KeywordFilterCollector bound to the same keyword, as
 * FetchEstablishmentByKeyword uses it.
 */
package com.ralsafen.android.ui.establishment

import com.ralsafen.android.domain.entity.Establishment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class KeywordFilterFlow(
    private val upstream: Flow<List<Establishment>>,
    private val keyword: String,
) : Flow<List<Establishment>> {
    override suspend fun collect(collector: FlowCollector<List<Establishment>>) {
        upstream.collect(KeywordFilterCollector(collector, keyword))
    }
}
