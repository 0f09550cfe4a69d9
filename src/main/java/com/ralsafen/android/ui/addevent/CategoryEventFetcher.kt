/*
 * Runs the category-event use case with Unit, adapts its result flow with CategoryEventFlow, and
 * executes it so CategoryEventReducer stores each update.
 */
package com.ralsafen.android.ui.addevent

class CategoryEventFetcher(
    private val viewModel: AddEventViewModel
) {

    suspend fun fetch() {
        with(viewModel) {
            getAllCategoryEventUseCase(Unit)
                .let { CategoryEventFlow(it) }
                .execute { CategoryEventReducer(this, it) }
        }
    }
}
