/*
 * Builds the current user's like record for a promotion and hands it to the dislike use case.
 */
package com.ralsafen.android.ui.velmedex

import app.velmedex.VelmeDexViewModel

import extensions.unwrap
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.ralsafen.android.domain.entity.LikeContent
import com.ralsafen.android.domain.entity.LikeContentType
import com.ralsafen.android.domain.entity.Promotion

suspend fun VelmeDexViewModel.dislikePromotionRequest(
    promotion: Promotion
) {
    // Throws NullPointerException when no user is signed in, and execute then records the request
    // as failed.
    val userUid = Firebase.auth.currentUser!!.uid
    // The like id joins the promotion uid and the user uid with '~'
    val likeContent = LikeContent(
        uid = promotion.uid + "~" + userUid,
        uidContent = promotion.uid,
        uidUser = userUid,
        likeContentType = LikeContentType.PROMOTION
    )
    // A null unwrap result throws, so execute stores a failure.
    unwrap(disLikeContentUseCase(likeContent))!!
}
