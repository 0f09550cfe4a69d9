/*
 * Sits between the upstream promotion result flow and the downstream collector, unwrapping each
 * result and forwarding only the promotions that match the keyword.
 */
package com.ralsafen.android.ui.favoris

import kotlinx.coroutines.flow.FlowCollector
import app.ui.binding.Result2
import com.ralsafen.android.domain.entity.Promotion
import com.ralsafen.android.util.filterByKeyword
import extensions.unwrap

@Suppress("RedundantSuspendModifier")
internal class PromotionKeywordFilter(
    private val downstream: FlowCollector<List<Promotion>>,
    private val keyword: String
) : FlowCollector<Result2<List<Promotion>>> {

    // Unwraps the result and passes on only the items matching the keyword
    override suspend fun emit(value: Result2<List<Promotion>>) {
        // A null unwrap makes !! throw NullPointerException, which ends the collection.
        downstream.emit(value.unwrap()!!.filterByKeyword(keyword))
    }
}
