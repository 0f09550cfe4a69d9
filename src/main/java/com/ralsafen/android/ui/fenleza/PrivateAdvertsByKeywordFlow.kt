/*
 * Turns wrapped advert-list results into plain lists that hold only private adverts matching the
 * keyword, using PrivateAdvertKeywordCollector for each emission.
 */
package com.ralsafen.android.ui.fenleza

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.ui.binding.Result2
import com.ralsafen.android.domain.entity.Advert

class PrivateAdvertsByKeywordFlow(
    private val flow: Flow<Result2<List<Advert>>>,
    private val keyword: String
) : Flow<List<Advert>> {

    /**
     * Each collect call collects the upstream again, and private filtering runs before keyword
     * filtering.
     */
    override suspend fun collect(collector: FlowCollector<List<Advert>>) {
        flow.collect(
            PrivateAdvertKeywordCollector(
                collector,
                keyword
            )
        )
    }
}
