/*
 * Exposes a Resource-wrapped promotion flow as a flow of bare promotions, handing each item to
 * PromotionResultCollector to unwrap.
 */
package com.ralsafen.android.ui.addpromo

import com.ralsafen.android.domain.entity.Promotion
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import resource.Resource

internal class PromotionFlow(private val upstream: Flow<Resource<Promotion>>) : Flow<Promotion> {
    override suspend fun collect(collector: FlowCollector<Promotion>) = upstream.collect(PromotionResultCollector(collector))
}
