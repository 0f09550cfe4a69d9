/*
 * Turns a stream of promotion-list results into a stream of booleans that says whether the
 * promotion with uidPromotion is in each list.
 */
package com.ralsafen.android.ui.velmedex

import com.ralsafen.android.domain.entity.Promotion
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.ui.binding.Result2

internal class FavoritePromotionFlow(
    private val upstream: Flow<Result2<List<Promotion>>>,
    private val uidPromotion: String
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collect call collects upstream again, and the wrapping collector maps every
        // emission.
        upstream.collect(
            FavoritePromotionFlowCollector(
                collector,
                uidPromotion
            )
        )
    }
}
