package com.ralsafen.android.ui.establishment

import kotlinx.coroutines.CoroutineScope

/**
 * Class that hides the implementation of alphabetically order all
 * establishments belonging to a particular category
 */
class AlphabeticalByUidCategoryFilter(
        private val viewModel: EstablishmentViewModel,
        private val uidCategory: String
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            // The view model is the receiver for the fetch and execute calls; each fetched list is
            // sorted before the reducer stores it.
            AlphabeticalByUidCategoryFlow(
                    fetchCommonEstablishmentByUidCategory(uidCategory)
            ).executeWith(reducer = AlphabeticalByUidCategoryReducer)
        }
    }
}
