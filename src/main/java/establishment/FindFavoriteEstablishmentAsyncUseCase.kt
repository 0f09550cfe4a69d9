package establishment

import com.ralsafen.android.domain.entity.Establishment
import com.ralsafen.android.util.usecase.CoroutineUseCase
import kotlinx.coroutines.CoroutineDispatcher
import repository.EstablishmentRepository

/** The favorite establishments of the user whose uid is given, read once. */
class FindFavoriteEstablishmentAsyncUseCase(
    context: CoroutineDispatcher,
    private val repository: EstablishmentRepository
) : CoroutineUseCase<String, List<Establishment>>(context) {
    override suspend fun execute(parameters: String): List<Establishment> = repository.fetchFavoriteEstablishments(parameters)
}
