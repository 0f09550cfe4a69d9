package com.ralsafen.android.ui.addpromo

import extensions.unwrap
import kotlinx.coroutines.flow.FlowCollector
import app.ui.binding.Result2

// Unwraps each result and passes its value downstream.
class CreditCostEmitter<T>(private val downstream: FlowCollector<T>) : FlowCollector<Result2<T>> {
  /**
   * If unwrapResult() returns null, !! throws and collection stops with that exception.
   */
  override suspend fun emit(value: Result2<T>) = downstream.emit(value.unwrap()!!)
}
