/*
 * Launches a coroutine in the view model's scope that turns like results for a content uid into a
 * count and pairs it with LikeCountReducer.
 */
package com.ralsafen.android.ui.detailetablissement

import kotlinx.coroutines.launch

fun DetailEstablishmentViewModel.findLikeContentByUidContent(uid: String) = viewModelScope.launch {
    LikeCountFlow(findLikeContentByUidContentUseCase(uid))
        .executeWith(reducer = LikeCountReducer)
}
