/*
 * Wraps a Result2 advert flow so that collecting it yields keyword-filtered lists. The filtering
 * is done by a new PublicAdvertKeywordCollector created for each collect call.
 */
package com.ralsafen.android.ui.fenleza

import com.ralsafen.android.domain.entity.Advert
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.ui.binding.Result2

class PublicAdvertKeywordFlow(
    private val flow: Flow<Result2<List<Advert>>>,
    private val keyword: String
) : Flow<List<Advert>> {

    override suspend fun collect(collector: FlowCollector<List<Advert>>) {
        flow.collect(PublicAdvertKeywordCollector(collector = collector, keyword = keyword))
    }
}
