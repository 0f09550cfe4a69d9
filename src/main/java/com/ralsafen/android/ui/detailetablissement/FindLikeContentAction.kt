package com.ralsafen.android.ui.detailetablissement

/**
 * Only the number of liked items reaches state, never the items.
 */
suspend fun DetailEstablishmentViewModel.findLikeContentByUidContent(uid: String) {
    LikeCountFlow(findLikeContentByUidContentUseCase(uid))
        .execute(reducer = LikeCountReducer)
}
