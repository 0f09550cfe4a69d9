/*
 * Counts the likes recorded for uid and writes the count to likeCount in state each time the like
 * flow emits.
 */
package com.ralsafen.android.ui.velmedex

import app.velmedex.VelmeDexViewModel

import extensions.unwrap
import kotlinx.coroutines.flow.map

class FindLikeContentByUidContent(
    private val viewModel: VelmeDexViewModel,
    private val uid: String,
) {

    suspend operator fun invoke() {

        val likeContentUseCase = viewModel.findLikeContentByUidContentUseCase(uid)
        with(viewModel) {
            likeContentUseCase.map {
                // Three returned likes give likeCount 3; a null unwrap throws.
                it.unwrap()!!.size.toLong()
            }.execute(
                reducer = { copy(likeCount = it) }
            )
        }

    }
}
