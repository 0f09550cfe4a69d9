/*
 * Turns a flow of Result2 sub-category lists into a flow of plain lists by wrapping each collector
 * in a SubCategoryCollector.
 */
package com.ralsafen.android.ui.cyrazo

import com.ralsafen.android.domain.entity.SubCategoryEstablishment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.ui.binding.Result2

class SubCategoryFlow(
    private val upstream: Flow<Result2<List<SubCategoryEstablishment>>>
) : Flow<List<SubCategoryEstablishment>> {

    override suspend fun collect(collector: FlowCollector<List<SubCategoryEstablishment>>) {
        // Nothing is emitted until collect runs, and each collect starts a new upstream
        // collection.
        upstream.collect(SubCategoryCollector(collector))
    }
}
