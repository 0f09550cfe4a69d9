/*
 * Loads all category establishments through the view model's use case. It runs them through the
 * unwrapping flow with CategoriesReducer, so the results land in establishmentCategories.
 */
package com.ralsafen.android.ui.establishment

class FetchEstablishmentCategories(
    private val viewModel: EstablishmentViewModel,
) {
    suspend operator fun invoke() {
        val stream = viewModel.getAllCategoryEstablishmentUseCase.invoke(Unit)
        with(viewModel) {
            CategoryEstablishmentFlow(stream).executeWith(
                reducer = CategoriesReducer
            )
        }
    }
}
