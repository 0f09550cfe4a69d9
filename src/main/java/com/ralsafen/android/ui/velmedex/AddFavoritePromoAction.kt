/*
 * Adds a promotion to favorites inside the view model's scope, passing each Async state of the
 * request to AddFavoritePromoReducer.
 */
package com.ralsafen.android.ui.velmedex

import app.velmedex.VelmeDexViewModel

import com.ralsafen.android.domain.entity.Promotion
import kotlinx.coroutines.launch

fun VelmeDexViewModel.addFavoritePromo(
    promotion: Promotion
) {
    viewModelScope.launch {
        suspend {
            addFavoritePromoRequest(promotion)
        }.execute(reducer = AddFavoritePromoReducer)
    }
}
