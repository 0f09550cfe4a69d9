package com.ralsafen.android.ui.addadvert

import app.ui.binding.Result2
import com.ralsafen.android.domain.entity.Group
import extensions.unwrap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The groups carried by each result of [source]; a result without data ends the flow with a failure. */
class FetchCurrentUserGroupFlow(private val source: Flow<Result2<List<Group>>>) : Flow<List<Group>> {
    override suspend fun collect(collector: FlowCollector<List<Group>>) {
        source.collect { collector.emit(it.unwrap()!!) }
    }
}
