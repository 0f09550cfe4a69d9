/*
 * Turns each received like list into one boolean, checked against a single key built from the
 * content uid and user uid, and forwards that boolean downstream.
 */
package com.ralsafen.android.ui.detailevent

import com.ralsafen.android.domain.entity.LikeContent
import app.media3.MediaUtils
import app.ui.binding.Result2
import extensions.unwrap
import kotlinx.coroutines.flow.FlowCollector

class CurrentUserLikeContentCollector(
    private val collector: FlowCollector<Boolean>,
    private val contentUid: String,
    private val uid: String,
) : FlowCollector<Result2<List<LikeContent>>> {
    override suspend fun emit(value: Result2<List<LikeContent>>) {
        // The !! throws if unwrap yields null, which ends the collection with an exception instead
        // of emitting.
        val likes = value.unwrap()!!
        // Like keys are built as "<contentUid>~<userUid>"
        val likeUid = "$contentUid~$uid"
        val result = MediaUtils.hasLikedBy(likes, likeUid)
        collector.emit(result)
    }
}
