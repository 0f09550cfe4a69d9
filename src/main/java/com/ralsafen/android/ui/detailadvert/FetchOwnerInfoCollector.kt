package com.ralsafen.android.ui.detailadvert

import ext.extractValue
import kotlinx.coroutines.flow.FlowCollector
import model.Result

class FetchOwnerInfoCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<Result<T>> {
  override suspend fun emit(value: Result<T>) {
    // Each Result is unwrapped; a null value makes !! throw and ends collection.
    collector.emit(extractValue(value)!!)
  }
}
