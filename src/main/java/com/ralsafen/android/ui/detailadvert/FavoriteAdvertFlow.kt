/*
 * Adapts a stream of favourite-advert results into one boolean per result, true when the advert
 * with uidAdvert appears in that result.
 */
package com.ralsafen.android.ui.detailadvert

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.ui.binding.Result2
import com.ralsafen.android.domain.entity.Advert

class FavoriteAdvertFlow(
    private val upstream: Flow<Result2<List<Advert>>>,
    private val uidAdvert: String,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(FavoriteAdvertFlowCollector(collector, uidAdvert))
    }

}
