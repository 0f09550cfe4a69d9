/*
 * Removes an event from the current user's favorites through the use case.
 */
package com.ralsafen.android.ui.favoris

import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.ralsafen.android.domain.entity.Event
import extensions.unwrap

internal suspend fun FavoritesViewModel.removeFavoriteEventRequest(event: Event) {
    // Throws when no user is signed in or when unwrap returns null.
    removeFavoriteEventUseCase.invoke(
        parameters = Pair(Firebase.auth.currentUser!!.uid, event)
    ).unwrap()!!
}
