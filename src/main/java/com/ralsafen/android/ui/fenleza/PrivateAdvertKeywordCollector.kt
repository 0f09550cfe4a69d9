package com.ralsafen.android.ui.fenleza

import advert.filterAdvertsByKeyword
import advert.filterPrivateAdverts
import advert.unwrapResult
import kotlinx.coroutines.flow.FlowCollector
import app.ui.binding.Result2
import com.ralsafen.android.domain.entity.Advert

class PrivateAdvertKeywordCollector(
    private val collector: FlowCollector<List<Advert>>,
    private val keyword: String
) : FlowCollector<Result2<List<Advert>>> {

    // Unwraps each result, keeps only private adverts matching the keyword and passes them downstream.
    override suspend fun emit(value: Result2<List<Advert>>) {
        // Private adverts are filtered first, so the keyword is only matched against them. A null
        // unwrapped result throws NullPointerException.
        value.unwrapResult()!!
            .filterPrivateAdverts()
            .filterAdvertsByKeyword(keyword)
            .let { collector.emit(it) }
    }
}
