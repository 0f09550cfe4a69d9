/*
 * Dislikes a promotion inside the view model's scope, passing each Async state of the request to
 * DislikePromotionReducer.
 */
package com.ralsafen.android.ui.velmedex

import app.velmedex.VelmeDexViewModel

import com.ralsafen.android.domain.entity.Promotion
import kotlinx.coroutines.launch

fun VelmeDexViewModel.dislikePromotion(
    promotion: Promotion
) {
    viewModelScope.launch {
        suspend {
            dislikePromotionRequest(promotion)
        }.execute(reducer = DislikePromotionReducer)
    }
}
