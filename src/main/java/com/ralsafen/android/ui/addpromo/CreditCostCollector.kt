/*
 * Turns a flow of Result2-wrapped credit costs into a plain CreditCost flow by unwrapping each
 * item through CreditCostEmitter on collection.
 */
package com.ralsafen.android.ui.addpromo

import com.ralsafen.android.domain.entity.CreditCost
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.ui.binding.Result2

class CreditCostCollector(private val upstream: Flow<Result2<CreditCost>>) : Flow<CreditCost> {
  override suspend fun collect(collector: FlowCollector<CreditCost>) {
    upstream.collect(CreditCostEmitter(collector))
  }
}
