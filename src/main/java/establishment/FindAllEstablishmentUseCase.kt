/*
 * Streams every establishment that getEstablishments yields, as a FlowUseCase with no input. The
 * dispatcher only goes up to the base class.
 */
package establishment

import app.ui.binding.Result2
import com.ralsafen.android.domain.entity.Establishment
import com.ralsafen.android.util.usecase.FlowUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import repository.EstablishmentRepository

/** All published establishments. */
class FindAllEstablishmentUseCase(
    context: CoroutineDispatcher,
    private val repository: EstablishmentRepository
) : FlowUseCase<Unit, List<Establishment>>(context) {
    /**
     * The Unit parameter is unused, and the repository's flow is returned without mapping.
     */
    override fun execute(parameters: Unit): Flow<Result2<List<Establishment>>> = repository.getEstablishments()
}
