package com.ralsafen.android.ui.detailadvert

import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.ralsafen.android.domain.entity.Advert
import com.ralsafen.android.util.unwrap

internal fun DetailAdvertViewModel.addFavoriteAdvertLambda(advert: Advert) =
    suspend<Unit> {
        // Throws when no user is signed in, and execute then records the failure in
        // favoriteOperation.
        val currentUserUid = Firebase.auth.currentUser!!.uid
        addFavoriteAdvertUseCase.invoke(
            currentUserUid to advert
        ).unwrap()!!
    }.execute { copy(favoriteOperation = it) }
