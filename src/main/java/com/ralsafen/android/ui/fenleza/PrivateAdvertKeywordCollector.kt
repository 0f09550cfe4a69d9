package com.ralsafen.android.ui.fenleza

import com.ralsafen.android.util.filterByKeyword
import com.ralsafen.android.util.filterPrivateAdverts
import extensions.unwrap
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
        value.unwrap()!!
            .filterPrivateAdverts()
            .filterByKeyword(keyword)
            .let { collector.emit(it) }
    }
}
