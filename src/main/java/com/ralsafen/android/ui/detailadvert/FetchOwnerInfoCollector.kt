/*
 * Lets a collector of plain values accept Result-wrapped ones, forwarding each unwrapped value
 * unchanged.
 */
package com.ralsafen.android.ui.detailadvert

import extensions.unwrap as extractValue
import kotlinx.coroutines.flow.FlowCollector
import app.ui.binding.Result2 as Result

class FetchOwnerInfoCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<Result<T>> {
  override suspend fun emit(value: Result<T>) {
    // The !! means a result that unwraps to null throws NullPointerException during collection, so
    // the flow fails instead of emitting.
    collector.emit(extractValue(value)!!)
  }
}
