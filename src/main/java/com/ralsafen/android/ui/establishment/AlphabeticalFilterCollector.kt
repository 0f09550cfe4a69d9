/*
 * Wraps a downstream collector, casts each upstream value to an establishment list and forwards a
 * new name-sorted copy. A value that is not a List fails the cast.
 */
package com.ralsafen.android.ui.establishment

import com.ralsafen.android.domain.entity.Establishment
import kotlinx.coroutines.flow.FlowCollector

internal class AlphabeticalFilterCollector<T>(
    private val collector: FlowCollector<List<Establishment>>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        @Suppress("UNCHECKED_CAST")
        collector.emit((value as List<Establishment>).sortedWith(AlphabeticalComparator()))
    }
}
