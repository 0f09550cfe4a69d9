/*
 * Turns a flow of Result2 province lists into a flow of plain lists by collecting upstream through
 * a ProvinceCollector that unwraps each value.
 */
package com.ralsafen.android.ui.cyrazo

import com.ralsafen.android.domain.entity.Province
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.ui.binding.Result2

class ProvinceFlow(
    private val upstream: Flow<Result2<List<Province>>>
) : Flow<List<Province>> {

    override suspend fun collect(collector: FlowCollector<List<Province>>) {
        upstream.collect(ProvinceCollector(collector))
    }
}
