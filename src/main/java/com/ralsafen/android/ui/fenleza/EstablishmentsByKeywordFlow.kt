/*
 * Adapts a flow of wrapped establishment-list results into a flow of plain establishment lists
 * filtered by one fixed keyword.
 */
package com.ralsafen.android.ui.fenleza

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.ui.binding.Result2
import com.ralsafen.android.domain.entity.Establishment

class EstablishmentsByKeywordFlow(
    private val flow: Flow<Result2<List<Establishment>>>,
    private val keyword: String
) : Flow<List<Establishment>> {

    /**
     * Each collect call collects the upstream again and hands its emissions to a
     * FindEstablishmentByKeywordCollector built from the downstream collector and the keyword.
     */
    override suspend fun collect(collector: FlowCollector<List<Establishment>>) {
        flow.collect(
            FindEstablishmentByKeywordCollector(
                collector,
                keyword
            )
        )
    }
}
