/*
 * Records a like by the signed-in user on an establishment through the view model's like use case,
 * tagged with the PROMOTION content type.
 */
package com.ralsafen.android.ui.detailetablissement

import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.ralsafen.android.domain.entity.Establishment
import com.ralsafen.android.domain.entity.LikeContent
import com.ralsafen.android.domain.entity.LikeContentType
import extensions.unwrap

suspend fun likeContentRequest(viewModel: DetailEstablishmentViewModel, establishment: Establishment) {
    // Throws NullPointerException when no user is signed in, so this may only run after
    // authentication.
    val uidUser = Firebase.auth.currentUser !!.uid
    // The record id joins the establishment uid and user uid with a tilde, e.g. "e1~u9", so each
    // pair always gets the same id; the trailing !! throws if unwrap returns null.
    unwrap(viewModel.likeContentUseCase(LikeContent(uid = "${establishment.uid}~${uidUser}", uidContent = establishment.uid, uidUser = uidUser, likeContentType = LikeContentType.PROMOTION))) !!
}
