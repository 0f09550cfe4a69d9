/*
 * Turns a flow of wrapped event-list results into a flow of plain event lists, using
 * EventKeywordCollector to unwrap each result and keep keyword matches.
 */
package com.ralsafen.android.ui.fenleza

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.ui.binding.Result2
import com.ralsafen.android.domain.entity.Event

class EventsByKeywordFlow(
    private val flow: Flow<Result2<List<Event>>>,
    private val keyword: String
) : Flow<List<Event>> {

    /**
     * Nothing runs until collect is called, and each call collects the upstream again.
     */
    override suspend fun collect(collector: FlowCollector<List<Event>>) {
        flow.collect(
            EventKeywordCollector(
                collector,
                keyword
            )
        )
    }
}
