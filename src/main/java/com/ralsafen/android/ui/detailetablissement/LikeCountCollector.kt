/*
 * Turns each result holding any collection into its element count as a Long, forwarding one value
 * downstream per upstream result.
 */
package com.ralsafen.android.ui.detailetablissement

import kotlinx.coroutines.flow.FlowCollector
import app.ui.binding.Result2
import extensions.unwrap

// Emits the number of likes held by each result.
internal class LikeCountCollector(
    private val collector: FlowCollector<Long>
) : FlowCollector<@JvmSuppressWildcards Result2<out Collection<@JvmSuppressWildcards Any?>>> {
    override suspend fun emit(value: Result2<out Collection<@JvmSuppressWildcards Any?>>) {
        // The !! throws when unwrap yields null. A result with 3 elements emits 3L, and an empty
        // one emits 0L.
        collector.emit(value.unwrap()!!.size.toLong())
    }
}
