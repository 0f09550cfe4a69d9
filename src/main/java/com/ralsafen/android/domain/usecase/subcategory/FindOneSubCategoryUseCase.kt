/*
 * Forwards the uid argument unchanged to
 * SubCategoryEstablishmentRepository.getSubCategoryEstablishment and returns that Flow as is, each
 * emission a Result2. The dispatcher is passed only to the FlowUseCase base.
 */
package com.ralsafen.android.domain.usecase.subcategory

import app.ui.binding.Result2
import com.ralsafen.android.domain.entity.SubCategoryEstablishment
import com.ralsafen.android.util.usecase.FlowUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import repository.SubCategoryEstablishmentRepository

/** The sub-category whose uid is given. */
class FindOneSubCategoryUseCase(
    context: CoroutineDispatcher,
    private val repository: SubCategoryEstablishmentRepository
) : FlowUseCase<String, SubCategoryEstablishment>(context) {
    override fun execute(parameters: String): Flow<Result2<SubCategoryEstablishment>> = repository.getSubCategoryEstablishment(parameters)
}
