/*
 * Streams a single establishment by uid as a FlowUseCase whose result is one Establishment, not a
 * list.
 */
package establishment

import app.ui.binding.Result2
import com.ralsafen.android.domain.entity.Establishment
import com.ralsafen.android.util.usecase.FlowUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import repository.EstablishmentRepository

/** The establishment whose uid is given, as it changes. */
class FindOneEstablishmentUseCase(
    context: CoroutineDispatcher,
    private val repository: EstablishmentRepository
) : FlowUseCase<String, Establishment>(context) {
    /**
     * The uid goes unchecked to getEstablishment, and every Result2 that flow emits reaches the
     * caller unchanged.
     */
    override fun execute(parameters: String): Flow<Result2<Establishment>> = repository.getEstablishment(parameters)
}
