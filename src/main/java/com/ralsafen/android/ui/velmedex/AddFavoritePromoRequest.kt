/*
 * Pairs the signed-in user's uid with the promotion and sends the pair to the add-favorite use
 * case.
 */
package com.ralsafen.android.ui.velmedex

import app.velmedex.VelmeDexViewModel

import extensions.unwrap
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.ralsafen.android.domain.entity.Promotion

suspend fun VelmeDexViewModel.addFavoritePromoRequest(
    promotion: Promotion
) {
    // Throws NullPointerException when no user is signed in, so execute reports a failure.
    val userId = Firebase.auth.currentUser!!.uid
    val pair = Pair(userId, promotion)
    // A null unwrap result also throws here.
    unwrap(addFavoritePromotionUseCase(pair))!!
}
