/*
 * Turns a flow of wrapped establishment lists into a cold flow of plain lists narrowed to one
 * keyword.
 */
package com.ralsafen.android.ui.favoris

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.ui.binding.Result2
import com.ralsafen.android.domain.entity.Establishment

@Suppress("RedundantSuspendModifier")
internal class EstablishmentByKeywordFlow(
    private val flow: Flow<Result2<List<Establishment>>>,
    private val keyword: String
) : Flow<List<Establishment>> {

    override suspend fun collect(collector: FlowCollector<List<Establishment>>) {
        // Each collect starts a new upstream collection, and every emission goes through
        // EstablishmentKeywordFilter before it reaches collector.
        flow.collect(EstablishmentKeywordFilter(collector, keyword))
    }
}
