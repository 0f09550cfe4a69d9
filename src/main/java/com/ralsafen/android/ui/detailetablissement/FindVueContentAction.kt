/*
 * Launches a coroutine in the view model's scope that passes view results for a content uid
 * through VueContentFlow into VueCountReducer.
 */
package com.ralsafen.android.ui.detailetablissement

import kotlinx.coroutines.launch

fun DetailEstablishmentViewModel.findVueContentByUidContent(uid: String) = viewModelScope.launch {
    VueContentFlow(findVueContentByUidContentUseCase(uid))
        .executeWith(reducer = VueCountReducer)
}
