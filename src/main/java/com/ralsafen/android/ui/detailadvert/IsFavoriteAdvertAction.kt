/*
 * Looks up the signed-in user's favourite adverts and stores in the view state whether this advert
 * is one of them.
 */
package com.ralsafen.android.ui.detailadvert

import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import app.advert2.DetailAdvertViewModel

class IsFavoriteAdvertAction(
    private val viewModel: DetailAdvertViewModel,
    private val uidAdvert: String,
) {

    fun run() {
        // With no signed-in Firebase user, nothing is started and this action leaves isFavorite
        // untouched.
        val uid = Firebase.auth.currentUser?.uid ?: return
        val flow = viewModel
            .findFavoriteAdvertUseCase
            .invoke(uid)
        with(viewModel) {
            FavoriteAdvertFlow(flow, uidAdvert).execute(
                reducer = SetFavoriteOperation
            )
        }
    }

}
