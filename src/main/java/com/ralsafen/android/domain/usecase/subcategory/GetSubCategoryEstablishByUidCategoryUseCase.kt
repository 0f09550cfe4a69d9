/*
 * Hands the category uid to
 * SubCategoryEstablishmentRepository.getSubCategoryEstablishmentsByCategory and returns its Flow
 * of Result2 lists without change. This class adds no filtering of its own, and its dispatcher is
 * only passed up to FlowUseCase.
 */
package com.ralsafen.android.domain.usecase.subcategory

import app.ui.binding.Result2
import com.ralsafen.android.domain.entity.SubCategoryEstablishment
import com.ralsafen.android.util.usecase.FlowUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import repository.SubCategoryEstablishmentRepository

/** The sub-categories of the establishment category whose uid is given. */
class GetSubCategoryEstablishByUidCategoryUseCase(
    context: CoroutineDispatcher,
    private val repository: SubCategoryEstablishmentRepository
) : FlowUseCase<String, List<SubCategoryEstablishment>>(context) {
    override fun execute(parameters: String): Flow<Result2<List<SubCategoryEstablishment>>> = repository.getSubCategoryEstablishmentsByCategory(parameters)
}
