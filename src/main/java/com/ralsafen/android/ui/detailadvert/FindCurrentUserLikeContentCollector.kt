/*
 * Turns each emitted list of the user's like entries into one Boolean saying whether the given
 * advert is liked by that user.
 */
package com.ralsafen.android.ui.detailadvert

import extensions.unwrap as extractValue
import kotlinx.coroutines.flow.FlowCollector
import app.ui.binding.Result2 as Result
import app.media3.MediaUtils
import com.ralsafen.android.domain.entity.LikeContent

class FindCurrentUserLikeContentCollector(
  private val collector: FlowCollector<Boolean>,
  private val advertId: String,
  private val uid: String
) : FlowCollector<Result<List<LikeContent>>> {
  /**
   * For advertId "a1" and uid "u9" the key passed to hasLikedBy is "a1~u9", so the same list gives
   * different answers for different adverts.
   */
  override suspend fun emit(value: Result<List<LikeContent>>) {
    // A result that unwraps to null throws NullPointerException here, ending the flow with a
    // failure.
    val likeBy = extractValue(value)!!
    // like entries are keyed as "<advertId>~<uid>"
    collector.emit(MediaUtils.hasLikedBy(likeBy, advertId + "~" + uid))
  }


}
