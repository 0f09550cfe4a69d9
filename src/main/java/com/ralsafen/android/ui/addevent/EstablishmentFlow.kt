/*
 * Adapts a flow of Result-wrapped establishment lists to plain lists by unwrapping each item with
 * ResultUnwrapCollector; a Result without data throws and ends collection.
 */
package com.ralsafen.android.ui.addevent

import com.ralsafen.android.domain.entity.Establishment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.ui.binding.Result2 as Result

class EstablishmentFlow(
    private val upstream: Flow<Result<List<Establishment>>>
) : Flow<List<Establishment>> {

    override suspend fun collect(collector: FlowCollector<List<Establishment>>) {
        upstream.collect(ResultUnwrapCollector(collector))
    }
}
