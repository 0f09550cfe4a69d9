/*
 * Starts loading the like count of one content item: the view model's use case supplies a result
 * stream, which LikeCountFlow turns into counts and execute reduces into the view state.
 */
package com.ralsafen.android.ui.detailadvert

import app.advert2.DetailAdvertViewModel

class FindLikeContentByUidContentAction(
    private val viewModel: DetailAdvertViewModel,
    private val uidContent: String
) {
    fun run() {
        val likeCountFlow = viewModel
            .findLikeContentByUidContentUseCase
            .invoke(uidContent)
        with(viewModel) {
            LikeCountFlow(likeCountFlow).execute(
                reducer = FindLikeContentByUidContentReducer
            )
        }
    }
}
