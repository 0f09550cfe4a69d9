package com.ralsafen.android.ui.establishment

import kotlinx.coroutines.CoroutineScope

/**
 * Class that hides the implementation of list reordering
 * by likes count for a particular category of revuenes
 */
class MostLikedByUidCategoryFilter(
        private val viewModel: EstablishmentViewModel,
        private val uidCategory: String
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            // Only establishments of uidCategory are fetched; each emitted list is then sorted by
            // likes before reducing.
            MostLikedByUidCategoryFlow(
                    fetchCommonEstablishmentByUidCategory(uidCategory)
            ).executeWith(reducer = MostLikedByUidCategoryReducer)
        }
    }
}
