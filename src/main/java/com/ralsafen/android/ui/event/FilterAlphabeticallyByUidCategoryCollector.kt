/*
 * Sorts each emitted event list with the category comparator and forwards it downstream, once per
 * upstream emission.
 */
package com.ralsafen.android.ui.event

import com.ralsafen.android.domain.entity.Event
import kotlinx.coroutines.flow.FlowCollector

class FilterAlphabeticallyByUidCategoryCollector(private val downstream: FlowCollector<List<Event>>) : FlowCollector<List<Event>> {
    override suspend fun emit(it: List<Event>) {
        // sortedWith returns a new list and leaves the upstream list untouched.
        val alphaUidCategory = it.sortedWith(FilterAlphabeticallyByUidCategoryComparator())
        downstream.emit(alphaUidCategory)
    }
}
