/*
 * Wraps an upstream flow so that each collection runs through AdvertKeywordFilter.
 */
package com.ralsafen.android.ui.favoris

import com.ralsafen.android.domain.entity.Advert
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.ui.binding.Result2

class AdvertKeywordFlow(

  private val upstream: Flow<Result2<List<Advert>>>,

  private val keyword: String?

) : Flow<List<Advert>> {

  /**
   * Each collect call wraps the caller's collector in a new filter and collects upstream through
   * it.
   */
  override suspend fun collect(collector: FlowCollector<List<Advert>>) =
    upstream.collect(collector = AdvertKeywordFilter(collector, keyword))
}
