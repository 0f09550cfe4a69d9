/*
 * Turns a Result2 collection flow into a Long flow of sizes, routing each collect call through a
 * new FindLikeContentCollector.
 */
package com.ralsafen.android.ui.detailevent

import app.ui.binding.Result2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FindLikeContentFlow(private val flow: Flow<Result2<Collection<Any>>>) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        flow.collect(FindLikeContentCollector(collector))
    }
}
