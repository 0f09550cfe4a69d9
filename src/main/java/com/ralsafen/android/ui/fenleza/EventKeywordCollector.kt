package com.ralsafen.android.ui.fenleza

import com.ralsafen.android.util.filterByKeyword
import extensions.unwrap
import kotlinx.coroutines.flow.FlowCollector
import app.ui.binding.Result2
import com.ralsafen.android.domain.entity.Event

class EventKeywordCollector(
    private val collector: FlowCollector<List<Event>>,
    private val keyword: String
) : FlowCollector<Result2<List<Event>>> {

    // Unwraps each result, keeps the events matching the keyword and passes them downstream.
    override suspend fun emit(value: Result2<List<Event>>) {
        // A null from unwrapResult() throws NullPointerException here and ends collection. An
        // empty match list is still emitted, replacing earlier results.
        value.unwrap()!!
            .filterByKeyword(keyword)
            .let { collector.emit(it) }
    }
}
