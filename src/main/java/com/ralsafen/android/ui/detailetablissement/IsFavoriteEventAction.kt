package com.ralsafen.android.ui.detailetablissement

import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase

suspend fun DetailEstablishmentViewModel.isFavoriteEvent(eventUid: String) {
    // With no signed-in user nothing runs, so isFavorite keeps its previous value.
    Firebase.auth.currentUser?.uid?.let { uid ->
        FavoriteEstablishmentFlow(findFavoriteEstablishmentUseCase(uid), eventUid)
            .execute(
                reducer = FavoriteReducer
            )
    }
}
