package com.ralsafen.android.ui.detailetablissement

/**
 * Unlike likes, the list itself is stored, not its size.
 */
suspend fun DetailEstablishmentViewModel.findVueContentByUidContent(uid: String) {
    VueContentFlow(findVueContentByUidContentUseCase(uid))
        .execute(reducer = VueCountReducer)
}
