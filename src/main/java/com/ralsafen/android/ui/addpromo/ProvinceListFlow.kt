/*
 * Turns a flow of Resource-wrapped province lists into plain province lists, passing each item
 * through ProvinceResultCollector to unwrap.
 */
package com.ralsafen.android.ui.addpromo

import com.ralsafen.android.domain.entity.Province
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import resource.Resource

internal class ProvinceListFlow(private val upstream: Flow<Resource<List<Province>>>) : Flow<List<Province>> {
    override suspend fun collect(collector: FlowCollector<List<Province>>) = upstream.collect(ProvinceResultCollector(collector))
}
