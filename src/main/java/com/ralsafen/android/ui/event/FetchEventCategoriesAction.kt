/*
 * Loads all event categories through the view model's use case into the state's eventCategories.
 */
package com.ralsafen.android.ui.event

import kotlinx.coroutines.flow.map
import extensions.unwrap

internal class FetchEventCategoriesAction(private val viewModel: EventViewModel) {

    operator fun invoke() {
        val maybeCategories = viewModel.getAllCategoryEventUseCase(Unit).map {
            // A null unwrap result makes !! throw inside the flow.
            it.unwrap()!!
        }
        with(viewModel) {
            maybeCategories.execute { copy(eventCategories = it) }
        }
    }
}
