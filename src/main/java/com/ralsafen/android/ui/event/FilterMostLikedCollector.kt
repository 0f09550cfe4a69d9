/*
 * Sorts each emitted event list with MostLikedComparator, highest likeCount first, and emits it
 * downstream.
 */
package com.ralsafen.android.ui.event

import com.ralsafen.android.domain.entity.Event
import kotlinx.coroutines.flow.FlowCollector

class FilterMostLikedCollector(private val downstream: FlowCollector<List<Event>>) : FlowCollector<List<Event>> {
    override suspend fun emit(it: List<Event>) {
        val mostLiked = it.sortedWith(MostLikedComparator())
        downstream.emit(mostLiked)
    }
}
