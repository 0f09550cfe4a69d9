/*
 * Wraps the favorite removal in a suspend lambda and runs it through executeWith, whose Async
 * result RemoveFavoriteEstablishmentReducer writes into favoriteOperation.
 */
package com.ralsafen.android.ui.detailetablissement

import com.ralsafen.android.domain.entity.Establishment
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.removeFavoriteEstablishmentScope(viewModel: DetailEstablishmentViewModel, establishment: Establishment) {
    with(viewModel) {
        suspend { removeFavoriteEstablishmentRequest(viewModel, establishment) }.executeWith(reducer = RemoveFavoriteEstablishmentReducer)
    }
}
