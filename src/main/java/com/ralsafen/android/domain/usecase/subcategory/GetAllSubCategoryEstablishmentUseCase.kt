/*
 * A FlowUseCase with a Unit parameter that returns
 * SubCategoryEstablishmentRepository.getSubCategoryEstablishments directly. execute adds no
 * filtering or mapping. The dispatcher given to the constructor is used only by the FlowUseCase
 * base.
 */
package com.ralsafen.android.domain.usecase.subcategory

import app.ui.binding.Result2
import com.ralsafen.android.domain.entity.SubCategoryEstablishment
import com.ralsafen.android.util.usecase.FlowUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import repository.SubCategoryEstablishmentRepository

/** All establishment sub-categories. */
class GetAllSubCategoryEstablishmentUseCase(
    context: CoroutineDispatcher,
    private val repository: SubCategoryEstablishmentRepository
) : FlowUseCase<Unit, List<SubCategoryEstablishment>>(context) {
    override fun execute(parameters: Unit): Flow<Result2<List<SubCategoryEstablishment>>> = repository.getSubCategoryEstablishments()
}
