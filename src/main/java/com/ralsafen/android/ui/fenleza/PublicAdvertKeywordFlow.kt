package com.ralsafen.android.ui.fenleza

import com.ralsafen.android.domain.entity.Advert
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import result.UseCaseResult

/**
 * Each collect re-collects the source flow and emits its results filtered by keyword.
 */
class PublicAdvertKeywordFlow(
    private val flow: Flow<UseCaseResult<*>>,
    private val keyword: String
) : Flow<List<Advert>> {

    override suspend fun collect(collector: FlowCollector<List<Advert>>) {
        flow.collect(PublicAdvertKeywordCollector(collector = collector, keyword = keyword))
    }
}
