/*
 * Streams the establishments of one sub-category as a FlowUseCase keyed by a String. The
 * dispatcher only goes up to the base class, and the repository does the querying.
 */
package establishment

import app.ui.binding.Result2
import com.ralsafen.android.domain.entity.Establishment
import com.ralsafen.android.util.usecase.FlowUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import repository.EstablishmentRepository

/** The published establishments of the sub-category whose uid is given. */
class EstablishmentUseCase(
    context: CoroutineDispatcher,
    private val repository: EstablishmentRepository
) : FlowUseCase<String, List<Establishment>>(context) {
    /**
     * The sub-category uid goes to the repository unchecked, and its flow is returned unchanged.
     */
    override fun execute(parameters: String): Flow<Result2<List<Establishment>>> = repository.getEstablishmentsBySubCategory(parameters)
}
