/*
 * Removes an establishment from the signed-in user's favorites through the use case, keyed by the
 * user's uid.
 */
package com.ralsafen.android.ui.favoris

import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.ralsafen.android.domain.entity.Establishment
import extensions.unwrap

internal suspend fun FavoritesViewModel.removeFavoriteEstablishmentRequest(
    establishment: Establishment
) {
    // Throws if no user is signed in or if unwrap gives null.
    removeFavoriteEstablishmentUseCase.invoke(
        parameters = Pair(Firebase.auth.currentUser!!.uid, establishment)
    ).unwrap()!!
}
