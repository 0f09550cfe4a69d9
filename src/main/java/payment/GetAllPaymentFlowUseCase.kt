/*
 * Takes no input (Unit) and streams the establishment categories from
 * CategoryEstablishmentRepository, whatever the class name suggests; the dispatcher goes to the
 * FlowUseCase base.
 */
package payment

import app.ui.binding.Result2
import com.ralsafen.android.domain.entity.CategoryEstablishment
import com.ralsafen.android.util.usecase.FlowUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import repository.CategoryEstablishmentRepository

/** All establishment categories, as they change (CategoryViewModel's getAllCategoryEstablishmentUseCase). */
class GetAllPaymentFlowUseCase(
    context: CoroutineDispatcher,
    private val repository: CategoryEstablishmentRepository
) : FlowUseCase<Unit, List<CategoryEstablishment>>(context) {
    /**
     * parameters is Unit and unused; every emission of getCategoryEstablishments reaches the
     * caller unchanged.
     */
    override fun execute(parameters: Unit): Flow<Result2<List<CategoryEstablishment>>> = repository.getCategoryEstablishments()
}
