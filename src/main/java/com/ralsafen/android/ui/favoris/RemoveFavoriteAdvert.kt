/*
 * Removes an advert from the signed-in user's favorites through execute and records the unwrapped
 * outcome as removingFavorite.
 */
package com.ralsafen.android.ui.favoris

import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.ralsafen.android.domain.entity.Advert
import extensions.unwrap

internal fun FavoritesViewModel.removeFavoriteAdvert(advert: Advert) {
    suspend {
        // The uid is read only when the block runs, and with no signed-in user !! throws there.
        val currentUserUid = Firebase.auth.currentUser!!.uid
        removeFavoriteAdvertUseCase(Pair(
            currentUserUid,
            advert)
        ).unwrap()!!
    }.execute {
        copy(removingFavorite = it)
    }
}
