/*
 * Narrows each upstream establishment list to the entries that filterByKeyword keeps for the
 * stored keyword, then emits the filtered list downstream.
 */
package com.ralsafen.android.ui.establishment

import com.ralsafen.android.domain.entity.Establishment
import kotlinx.coroutines.flow.FlowCollector
import app.media3.MediaUtils.filterByKeyword

internal class KeywordFilterCollector<T>(
    private val collector: FlowCollector<List<Establishment>>,
    private val keyword: String,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        @Suppress("UNCHECKED_CAST")
        val list = filterByKeyword(value as List<Establishment>, keyword)
        // The filtered list replaces the whole upstream list for this emission.
        collector.emit(list)
    }
}
