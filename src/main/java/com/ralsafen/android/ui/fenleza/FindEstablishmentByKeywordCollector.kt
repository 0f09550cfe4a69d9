/*
 * Turns a stream of Result2-wrapped establishment lists into plain lists, passing each unwrapped
 * list with the keyword through MediaUtils.filterByKeyword before emitting it downstream.
 */
package com.ralsafen.android.ui.fenleza

import app.ui.binding.Result2
import com.ralsafen.android.domain.entity.Establishment
import kotlinx.coroutines.flow.FlowCollector
import app.media3.MediaUtils
import extensions.unwrap

class FindEstablishmentByKeywordCollector(
    private val downstream: FlowCollector<@JvmSuppressWildcards List<Establishment>>,
    private val keyword: String,
) : FlowCollector<@JvmSuppressWildcards Result2<List<Establishment>>> {
    override suspend fun emit(value: Result2<List<Establishment>>) {
        // If unwrap yields null, !! throws and collection stops.
        val list = value.unwrap()!!
        downstream.emit(MediaUtils.filterByKeyword(list, keyword))
    }
}
