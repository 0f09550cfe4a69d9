/*
 * Forwards the Event inside each Result2; the !! throws when unwrap yields null, so no null
 * reaches downstream.
 */
package com.ralsafen.android.ui.detailevent

import com.ralsafen.android.domain.entity.Event
import app.ui.binding.Result2
import extensions.unwrap
import kotlinx.coroutines.flow.FlowCollector

class FindEventByUidCollector(private val collector: FlowCollector<Event>) : FlowCollector<Result2<Event>> {
    override suspend fun emit(value: Result2<Event>) {
        collector.emit(value.unwrap()!!)
    }
}
