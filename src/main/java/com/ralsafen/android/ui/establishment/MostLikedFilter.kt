package com.ralsafen.android.ui.establishment

import kotlinx.coroutines.CoroutineScope

/**
 * Class that hides the implementation of list reordering
 * by likes count operation
 */
class MostLikedFilter(private val viewModel: EstablishmentViewModel) {

    suspend operator fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            // Fetches all establishments, not one category, and sorts each emitted list by likes
            // before reducing.
            MostLikedFlow(
                    fetchCommonEstablishments()
            ).executeWith(reducer = MostLikedReducer)
        }
    }
}
