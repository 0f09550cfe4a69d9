/*
 * Maps each promotion-list result to true when some promotion's uid equals uidPromotion, and
 * passes that to the downstream collector.
 */
package com.ralsafen.android.ui.velmedex

import com.ralsafen.android.domain.entity.Promotion
import kotlinx.coroutines.flow.FlowCollector
import app.ui.binding.Result2
import extensions.unwrap

internal class FavoritePromotionFlowCollector(
    private val downstream: FlowCollector<Boolean>,
    private val uidPromotion: String
) : FlowCollector<Result2<List<Promotion>>> {
    /**
     * For example, the list [a, b] with uidPromotion b emits true and an empty list emits false; a
     * null unwrap() throws through !!.
     */
    override suspend fun emit(value: Result2<List<Promotion>>) =
        downstream.emit(
            value.unwrap()!!.filter { it.uid == uidPromotion }.isNotEmpty()
        )
}
