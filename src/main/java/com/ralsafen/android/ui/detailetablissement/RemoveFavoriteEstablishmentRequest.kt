/*
 * Asks the view model's removal use case to drop an establishment from the signed-in user's
 * favorites.
 */
package com.ralsafen.android.ui.detailetablissement

import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.ralsafen.android.domain.entity.Establishment
import extensions.unwrap

suspend fun removeFavoriteEstablishmentRequest(viewModel: DetailEstablishmentViewModel, establishment: Establishment) {
    // Throws NullPointerException when no user is signed in or when unwrap returns null.
    unwrap(viewModel.removeFavoriteEstablishmentUseCase(Pair(Firebase.auth.currentUser !!.uid, establishment))) !!
}
