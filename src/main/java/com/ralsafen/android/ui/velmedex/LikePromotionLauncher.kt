/*
 * Runs LikePromotionAction as a suspending call through the view model and tracks its Async state
 * in likeOperation.
 */
package com.ralsafen.android.ui.velmedex

import app.velmedex.VelmeDexViewModel

import com.ralsafen.android.domain.entity.Promotion

class LikePromotionLauncher(
    private val viewModel: VelmeDexViewModel,
    private val promotion: Promotion
) {
    /**
     * The bound reference ::invoke gives execute a suspend function to run.
     */
    operator fun invoke() = with(viewModel) {
        (LikePromotionAction(
            promotion = promotion,
            viewModel = viewModel
        )::invoke).execute(
            reducer = LikePromotionReducer
        )
    }
}
