/*
 * Collecting this flow subscribes to the source and passes each result through a new
 * VueContentCollector. Subscribers receive one unwrapped VueContent list per source result.
 */
package com.ralsafen.android.ui.detailetablissement

import com.ralsafen.android.domain.entity.VueContent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.ui.binding.Result2

internal class VueContentFlow(
    private val source: Flow<Result2<@JvmSuppressWildcards List<@JvmSuppressWildcards VueContent>>>
) : Flow<List<@JvmSuppressWildcards VueContent>> {
    override suspend fun collect(collector: FlowCollector<List<@JvmSuppressWildcards VueContent>>) {
        source.collect(VueContentCollector(collector))
    }
}
