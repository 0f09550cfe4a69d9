package com.ralsafen.android.ui.fenleza

import com.ralsafen.android.util.filterByKeyword
import extensions.unwrap
import kotlinx.coroutines.flow.FlowCollector
import app.ui.binding.Result2
import com.ralsafen.android.domain.entity.Promotion

class PromotionKeywordCollector(
    private val collector: FlowCollector<List<Promotion>>,
    private val keyword: String
) : FlowCollector<Result2<List<Promotion>>> {

    // Unwraps each result, keeps the promotions matching the keyword and passes them downstream.
    override suspend fun emit(value: Result2<List<Promotion>>) {
        // A null from unwrapResult() throws NullPointerException and stops collection. An empty
        // match list is still emitted downstream.
        value.unwrap()!!
            .filterByKeyword(keyword)
            .let { collector.emit(it) }
    }
}
