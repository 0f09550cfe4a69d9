/*
 * Unwraps each Result<T> and forwards the value to the wrapped collector; a null value throws at
 * the !!, failing the whole flow.
 */
package com.ralsafen.android.ui.detailadvert

import extensions.unwrap as extractValue
import kotlinx.coroutines.flow.FlowCollector
import app.ui.binding.Result2 as Result

class FindAdvertByUidCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<Result<T>> {
  override suspend fun emit(value: Result<T>) {
    collector.emit(extractValue(value)!!)
  }
}
