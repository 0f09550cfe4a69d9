/*
 * Launches a coroutine that checks whether establishment eventUid is among the signed-in Firebase
 * user's favorites and feeds the Boolean to FavoriteReducer.
 */
package com.ralsafen.android.ui.detailetablissement

import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.launch

fun DetailEstablishmentViewModel.isFavoriteEvent(eventUid: String) = viewModelScope.launch {
    // With no signed-in user, currentUser is null, so nothing is collected and isFavorite keeps
    // its prior value.
    Firebase.auth.currentUser?.uid?.let { uid ->
        FavoriteEstablishmentFlow(findFavoriteEstablishmentUseCase(uid), eventUid)
            .executeWith(
                reducer = FavoriteReducer
            )
    }
}
