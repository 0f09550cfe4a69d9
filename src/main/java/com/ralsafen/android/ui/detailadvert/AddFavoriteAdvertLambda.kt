/*
 * Adds the advert to the signed-in user's favorites and stores the async outcome of that call in
 * favoriteOperation.
 */
package com.ralsafen.android.ui.detailadvert

import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.ralsafen.android.domain.entity.Advert
import extensions.unwrap
import app.advert2.DetailAdvertViewModel

internal fun DetailAdvertViewModel.addFavoriteAdvertLambda(advert: Advert) =
    suspend {
        // currentUser is null when nobody is signed in, so the !! throws.
        val currentUserUid = Firebase.auth.currentUser!!.uid
        addFavoriteAdvertUseCase.invoke(
            currentUserUid to advert
        ).unwrap()!!
    }.execute { copy(favoriteOperation = it) }
