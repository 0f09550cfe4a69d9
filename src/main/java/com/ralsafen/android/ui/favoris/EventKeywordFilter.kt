package com.ralsafen.android.ui.favoris

import kotlinx.coroutines.flow.FlowCollector
import app.ui.binding.Result2
import com.ralsafen.android.domain.entity.Event
import com.ralsafen.android.util.filterByKeyword
import extensions.unwrap

@Suppress("RedundantSuspendModifier")
internal class EventKeywordFilter(
    private val downstream: FlowCollector<List<Event>>,
    private val keyword: String
) : FlowCollector<Result2<List<Event>>> {

    // Unwraps the result and passes on only the items matching the keyword
    override suspend fun emit(value: Result2<List<Event>>) {
        // Emits exactly one filtered list per upstream value; a result holding no list throws
        // instead, ending collection.
        downstream.emit(value.unwrap()!!.filterByKeyword(keyword))
    }
}
