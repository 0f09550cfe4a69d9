/*
 * Presents the user use-case flow as a Flow<User>: each collect runs the upstream again through a
 * FetchOwnerInfoCollector, giving one User per Result in upstream order.
 */
package com.ralsafen.android.ui.detailadvert

import com.ralsafen.android.domain.entity.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.ui.binding.Result2 as Result

class FetchOwnerInfoFlow(private val upstream: Flow<Result<User>>) : Flow<User> {

  override suspend fun collect(collector: FlowCollector<User>) {
    upstream.collect(FetchOwnerInfoCollector(collector))
  }
}
