/*
 * Adapts a flow of Resource-wrapped country lists into a flow of plain lists by sending each
 * upstream item through CountryResultCollector.
 */
package com.ralsafen.android.ui.addpromo

import com.ralsafen.android.domain.entity.Country
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import resource.Resource

internal class CountryListFlow(private val upstream: Flow<Resource<List<Country>>>) : Flow<List<Country>> {
    override suspend fun collect(collector: FlowCollector<List<Country>>) = upstream.collect(CountryResultCollector(collector))
}
