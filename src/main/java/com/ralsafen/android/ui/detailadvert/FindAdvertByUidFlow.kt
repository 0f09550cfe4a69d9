/*
 * Presents the advert use-case flow as a Flow<Advert>, running the upstream on every collect
 * through a FindAdvertByUidCollector so each Result is unwrapped before the caller sees it.
 */
package com.ralsafen.android.ui.detailadvert

import com.ralsafen.android.domain.entity.Advert
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.ui.binding.Result2 as Result

class FindAdvertByUidFlow(private val upstream: Flow<Result<Advert>>) : Flow<Advert> {
  override suspend fun collect(collector: FlowCollector<Advert>) {
    upstream.collect(FindAdvertByUidCollector(collector))
  }
}
