package com.ralsafen.android.ui.fenleza

import com.ralsafen.android.domain.entity.Advert
import extensions.filterByKeyword
import extensions.toAdvertList
import extensions.unwrapResult
import kotlinx.coroutines.flow.FlowCollector
import result.UseCaseResult

class PublicAdvertKeywordCollector(
    private val collector: FlowCollector<List<Advert>>,
    private val keyword: String
) : FlowCollector<UseCaseResult<*>> {

    override suspend fun emit(value: UseCaseResult<*>) {
        // A null unwrap throws here, and the cast throws if the payload is not a List.
        val unwrapped = value.unwrapResult()!!
        val advertList = (unwrapped as List<*>).toAdvertList().filterByKeyword(keyword)
        collector.emit(advertList)
    }
}
