/*
 * Removes an advert from the signed-in user's favorites, passing user uid and advert as one pair;
 * execute stores the outcome in favoriteOperation.
 */
package com.ralsafen.android.ui.detailadvert

import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.ralsafen.android.domain.entity.Advert
import extensions.data
import app.advert2.DetailAdvertViewModel

internal fun DetailAdvertViewModel.removeFavoriteAdvert(advert: Advert) {
    suspend {
        val uidUser: String = Firebase.auth.currentUser!!.uid
        removeFavoriteAdvertUseCase.invoke(uidUser to advert).data!!
    }.execute { copy(favoriteOperation = it) }
}
