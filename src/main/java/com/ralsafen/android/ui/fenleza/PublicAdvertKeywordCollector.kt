/*
 * Adapts the use case's Result2 stream into a plain advert list stream, filtering every emitted
 * list by keyword before passing it downstream.
 */
package com.ralsafen.android.ui.fenleza

import com.ralsafen.android.domain.entity.Advert
import com.ralsafen.android.util.filterByKeyword
import com.ralsafen.android.util.toAdvertList
import extensions.unwrap
import kotlinx.coroutines.flow.FlowCollector
import app.ui.binding.Result2

class PublicAdvertKeywordCollector(
    private val collector: FlowCollector<List<Advert>>,
    private val keyword: String
) : FlowCollector<Result2<List<Advert>>> {

    override suspend fun emit(value: Result2<List<Advert>>) {
        // A null unwrap throws here, which ends collection instead of emitting a list.
        val unwrapped = value.unwrap()!!
        val advertList = (unwrapped as List<*>).toAdvertList().filterByKeyword(keyword)
        collector.emit(advertList)
    }
}
