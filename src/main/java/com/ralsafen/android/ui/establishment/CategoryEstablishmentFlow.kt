/*
 * Turns a flow of Result2-wrapped category lists into a flow of plain lists. Each collection
 * subscribes to the upstream through a CategoryCollector, which unwraps every item.
 */
package com.ralsafen.android.ui.establishment

import com.ralsafen.android.domain.entity.CategoryEstablishment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.ui.binding.Result2

internal class CategoryEstablishmentFlow(
    private val upstream: Flow<Result2<List<CategoryEstablishment>>>,
) : Flow<List<CategoryEstablishment>> {
    override suspend fun collect(collector: FlowCollector<List<CategoryEstablishment>>) {
        upstream.collect(CategoryCollector(collector))
    }
}
