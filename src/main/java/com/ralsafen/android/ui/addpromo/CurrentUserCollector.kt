/*
 * Turns a flow of Result2-wrapped users into a plain User flow, unwrapping each item through
 * CurrentUserEmitter when collected.
 */
package com.ralsafen.android.ui.addpromo

import com.ralsafen.android.domain.entity.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.ui.binding.Result2

class CurrentUserCollector(private val upstream: Flow<Result2<User>>) : Flow<User> {
  override suspend fun collect(collector: FlowCollector<User>) {
    upstream.collect(CurrentUserEmitter(collector))
  }
}
