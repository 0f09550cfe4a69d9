/*
 * Presents the like-entry stream as a Flow<Boolean>; each collect runs the upstream and maps every
 * list to a liked flag via FindCurrentUserLikeContentCollector, which receives advertId and uid.
 */
package com.ralsafen.android.ui.detailadvert

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.ui.binding.Result2 as Result
import com.ralsafen.android.domain.entity.LikeContent

class FindCurrentUserLikeContentFlow(private val upstream: Flow<Result<List<LikeContent>>>, private val advertId: String, private val uid: String) : Flow<Boolean> {

  override suspend fun collect(collector: FlowCollector<Boolean>) {
    upstream.collect(FindCurrentUserLikeContentCollector(collector, advertId, uid))
  }
}
