package com.ralsafen.android.ui.detailetablissement

import kotlinx.coroutines.flow.FlowCollector
import result.Result
import util.unwrapResult

// Emits the number of likes held by each result.
internal class LikeCountCollector(
    private val collector: FlowCollector<Long>
) : FlowCollector<@JvmSuppressWildcards Result<Collection<@JvmSuppressWildcards Any?>>> {
    override suspend fun emit(value: Result<Collection<@JvmSuppressWildcards Any?>>) {
        // A null unwrapped result makes !! throw and end the flow; an empty collection emits 0.
        collector.emit(value.unwrapResult()!!.size.toLong())
    }
}
