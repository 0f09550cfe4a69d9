package com.ralsafen.android.ui.fenleza

import app.ui.binding.Result2
import com.ralsafen.android.domain.entity.Establishment
import kotlinx.coroutines.flow.FlowCollector
import app.media3.MediaUtils
import util.valueOrNull

class FindEstablishmentByKeywordCollector(
    private val downstream: FlowCollector<@JvmSuppressWildcards List<Establishment>>,
    private val keyword: String,
) : FlowCollector<@JvmSuppressWildcards Result2> {
    override suspend fun emit(value: Result2) {
        // Throws if the result holds no value or it is not a List; the cast never checks element
        // types.
        val list = value.valueOrNull()!! as List<*>
        downstream.emit(MediaUtils.filterByKeyword(list, keyword))
    }
}
