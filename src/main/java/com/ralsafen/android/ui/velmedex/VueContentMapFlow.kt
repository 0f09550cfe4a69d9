/*
 * Turns a stream of vue-content list results into a stream of plain lists by wrapping the
 * collector in ResultValueCollector.
 */
package com.ralsafen.android.ui.velmedex

import com.ralsafen.android.domain.entity.VueContent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.ui.binding.Result2

internal class VueContentMapFlow(
    private val upstream: Flow<Result2<List<VueContent>>>
) : Flow<List<VueContent>> {
    /**
     * Each collect call collects upstream again.
     */
    override suspend fun collect(collector: FlowCollector<List<VueContent>>) {
        upstream.collect(
            ResultValueCollector(
                collector
            )
        )
    }
}
