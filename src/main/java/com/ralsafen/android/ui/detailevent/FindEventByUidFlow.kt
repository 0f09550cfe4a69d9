/*
 * Exposes a Result2<Event> flow as a plain Event flow by collecting upstream through a new
 * FindEventByUidCollector on each collect call.
 */
package com.ralsafen.android.ui.detailevent

import com.ralsafen.android.domain.entity.Event
import app.ui.binding.Result2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FindEventByUidFlow(private val flow: Flow<Result2<Event>>) : Flow<Event> {
    override suspend fun collect(collector: FlowCollector<Event>) {
        flow.collect(FindEventByUidCollector(collector))
    }
}
