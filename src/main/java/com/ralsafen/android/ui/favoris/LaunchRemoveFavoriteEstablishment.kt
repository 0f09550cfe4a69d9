/*
 * Launches removal of an establishment from favorites in viewModelScope, so execute passes each
 * request state to the establishment reducer.
 */
package com.ralsafen.android.ui.favoris

import com.ralsafen.android.domain.entity.Establishment
import kotlinx.coroutines.launch

fun FavoritesViewModel.removeFavoriteEstablishment(establishment: Establishment) {
    viewModelScope.launch {
        suspend { removeFavoriteEstablishmentRequest(establishment) }.execute(
            reducer = removeFavoriteEstablishmentReducer
        )
    }
}
