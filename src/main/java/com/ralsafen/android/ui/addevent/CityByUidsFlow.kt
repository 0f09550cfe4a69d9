/*
 * Adapts a flow of Result-wrapped city lists to plain lists by passing each upstream item through
 * ResultUnwrapCollector; a Result without data throws a NullPointerException.
 */
package com.ralsafen.android.ui.addevent

import com.ralsafen.android.domain.entity.City
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.ui.binding.Result2 as Result

class CityByUidsFlow(
    private val upstream: Flow<Result<List<City>>>
) : Flow<List<City>> {

    override suspend fun collect(collector: FlowCollector<List<City>>) {
        upstream.collect(ResultUnwrapCollector(collector))
    }
}
