/*
 * Launches event removal in viewModelScope, where execute hands each request state to
 * removeFavoriteEventReducer.
 */
package com.ralsafen.android.ui.favoris

import com.ralsafen.android.domain.entity.Event
import kotlinx.coroutines.launch

fun FavoritesViewModel.removeFavoriteEvent(event: Event) {
    viewModelScope.launch {
        suspend { removeFavoriteEventRequest(event) }.execute(
            reducer = removeFavoriteEventReducer
        )
    }
}
