package com.ralsafen.android.ui.detailadvert

import ext.extractValue
import kotlinx.coroutines.flow.FlowCollector
import model.Result
import app.media3.MediaUtils

class FindCurrentUserLikeContentCollector(
  private val collector: FlowCollector<Boolean>,
  private val advertId: String,
  private val uid: String
) : FlowCollector<Result<List<String>>> {
  override suspend fun emit(value: Result<List<String>>) {
    // For example, advert "a1" and user "u9" give key "a1~u9"; each upstream list yields one
    // Boolean.
    val likeBy = extractValue(value)!!
    // like entries are keyed as "<advertId>~<uid>"
    collector.emit(MediaUtils.hasLikedBy(likeBy, advertId + "~" + uid))
  }


}
