/*
 * Each collect subscribes to the source and routes every result through a new LikeCountCollector.
 * Subscribers therefore receive element counts instead of results.
 */
package com.ralsafen.android.ui.detailetablissement

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.ui.binding.Result2

internal class LikeCountFlow(
    private val source: Flow<Result2<out Collection<@JvmSuppressWildcards Any?>>>
) : Flow<@JvmSuppressWildcards Long> {
    override suspend fun collect(collector: FlowCollector<@JvmSuppressWildcards Long>) {
        source.collect(LikeCountCollector(collector))
    }
}
