/*
 * Turns each result-wrapped establishment list into a plain list narrowed by the keyword, then
 * forwards it to the downstream collector.
 */
package com.ralsafen.android.ui.favoris

import com.ralsafen.android.domain.entity.Establishment
import kotlinx.coroutines.flow.FlowCollector
import app.ui.binding.Result2
import com.ralsafen.android.util.filterByKeyword
import extensions.unwrap

class EstablishmentKeywordFilter(

  private val downstream: FlowCollector<List<Establishment>>,

  private val keyword: String?

) : FlowCollector<Result2<List<Establishment>>> {

  /**
   * The !! throws if unwrap returns null, which ends collection; orEmpty turns a null keyword into
   * an empty string.
   */
  override suspend fun emit(value: Result2<List<Establishment>>) {
    downstream.emit(
      value = value.unwrap()!!
        .filterByKeyword(keyword.orEmpty())
    )
  }
}
