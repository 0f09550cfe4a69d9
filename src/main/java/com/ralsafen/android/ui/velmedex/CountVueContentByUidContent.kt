/*
 * Counts the items the find use case returns for a content uid and feeds each count through
 * CountVueContentReducer.
 */
package com.ralsafen.android.ui.velmedex

import app.velmedex.VelmeDexViewModel

import kotlinx.coroutines.launch

fun VelmeDexViewModel.countVueContentByUidContent(
    uid: String
) {
    viewModelScope.launch {
        val future = findVueContentByUidContentUseCase(uid)
        CountVueFlow(future).execute(reducer = CountVueContentReducer)
    }
}
