/*
 * Sorts each emitted list by likes, highest first, and emits the new sorted list downstream once
 * per upstream emission.
 */
package com.ralsafen.android.ui.event

import com.ralsafen.android.domain.entity.Event
import kotlinx.coroutines.flow.FlowCollector

class FilterMostLikedByUidCategoryCollector(private val downstream: FlowCollector<List<Event>>) : FlowCollector<List<Event>> {
    override suspend fun emit(it: List<Event>) {
        val mostLikedByUidCategory = it.sortedWith(MostLikedByUidCategoryComparator())
        downstream.emit(mostLikedByUidCategory)
    }
}
