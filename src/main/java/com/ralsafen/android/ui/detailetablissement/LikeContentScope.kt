/*
 * Wraps the like request in a suspend lambda and hands it to executeWith with LikeContentReducer,
 * so its Async progress lands in likeOperation.
 */
package com.ralsafen.android.ui.detailetablissement

import com.ralsafen.android.domain.entity.Establishment
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.likeContentScope(viewModel: DetailEstablishmentViewModel, establishment: Establishment) {
    with(viewModel) {
        suspend { likeContentRequest(viewModel, establishment) }.executeWith(reducer = LikeContentReducer)
    }
}
