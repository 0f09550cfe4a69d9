/*
 * Exposes a result stream as a plain view-list stream; every collect call wraps the given
 * collector in a new VueContentCollector and collects upstream through it.
 */
package com.ralsafen.android.ui.detailadvert

import com.ralsafen.android.domain.entity.VueContent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.ui.binding.Result2

class VueContentFlow(
    private val upstream: Flow<Result2<List<VueContent>>>,
) : Flow<List<VueContent>> {

    override suspend fun collect(collector: FlowCollector<List<VueContent>>) {
        upstream.collect(VueContentCollector(collector))
    }

}
