/*
 * Turns a flow of wrapped event lists into a cold flow of keyword-filtered plain lists, and
 * nothing upstream runs until collect is called.
 */
package com.ralsafen.android.ui.favoris

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.ui.binding.Result2
import com.ralsafen.android.domain.entity.Event

@Suppress("RedundantSuspendModifier")
internal class EventByKeywordFlow(
    private val flow: Flow<Result2<List<Event>>>,
    private val keyword: String
) : Flow<List<Event>> {

    override suspend fun collect(collector: FlowCollector<List<Event>>) {
        // Wraps collector so every upstream emission is unwrapped and filtered by
        // EventKeywordFilter first.
        flow.collect(EventKeywordFilter(collector, keyword))
    }
}
