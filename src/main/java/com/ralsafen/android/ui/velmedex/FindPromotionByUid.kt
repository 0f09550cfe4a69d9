/*
 * Streams the promotion for uid from the view model's use case and stores each emitted value as
 * promotion in state, throwing on a null unwrap.
 */
package com.ralsafen.android.ui.velmedex

import app.velmedex.VelmeDexViewModel

import extensions.unwrap
import kotlinx.coroutines.flow.map

class FindPromotionByUid(
    private val viewModel: VelmeDexViewModel,
    private val uid: String
) {

    suspend operator fun invoke() {

        val useCase = viewModel.findPromotionByUidUseCase(uid)

        with(viewModel) {
            useCase.map {
                it.unwrap()!!
            }.execute { copy(promotion = it) }
        }

    }
}
