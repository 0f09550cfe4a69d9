/*
 * Wraps the repository's per-owner establishment query as a FlowUseCase keyed by the owner's uid.
 * The dispatcher only goes up to the base class.
 */
package establishment

import app.ui.binding.Result2
import com.ralsafen.android.domain.entity.Establishment
import com.ralsafen.android.util.usecase.FlowUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import repository.EstablishmentRepository

/** The establishments the user whose uid is given published. */
class FindEstablishmentByUidOwnerUseCase(
    context: CoroutineDispatcher,
    private val repository: EstablishmentRepository
) : FlowUseCase<String, List<Establishment>>(context) {
    /**
     * The call is getUserEstablishments. The uid is passed through unchecked and the flow is
     * returned unchanged.
     */
    override fun execute(parameters: String): Flow<Result2<List<Establishment>>> = repository.getUserEstablishments(parameters)
}
