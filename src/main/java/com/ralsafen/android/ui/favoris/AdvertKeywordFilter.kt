/*
 * Unwraps each incoming advert result, narrows the list by the keyword and forwards it to the next
 * collector.
 */
package com.ralsafen.android.ui.favoris

import com.ralsafen.android.domain.entity.Advert
import kotlinx.coroutines.flow.FlowCollector
import app.ui.binding.Result2
import com.ralsafen.android.util.filterByKeyword
import extensions.unwrap

class AdvertKeywordFilter(

  private val downstream: FlowCollector<List<Advert>>,

  private val keyword: String?

) : FlowCollector<Result2<List<Advert>>> {

  override suspend fun emit(value: Result2<List<Advert>>) {
    // Throws if unwrap yields null; a null keyword is passed on as an empty string.
    downstream.emit(value = value.unwrap()!!.filterByKeyword(keyword.orEmpty()))
  }
}
