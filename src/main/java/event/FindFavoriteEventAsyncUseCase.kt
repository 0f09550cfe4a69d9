package event

import com.ralsafen.android.domain.entity.Event
import com.ralsafen.android.util.usecase.CoroutineUseCase
import kotlinx.coroutines.CoroutineDispatcher
import repository.EventRepository

/** The favorite events of the user whose uid is given, read once. */
class FindFavoriteEventAsyncUseCase(
    context: CoroutineDispatcher,
    private val repository: EventRepository
) : CoroutineUseCase<String, List<Event>>(context) {
    override suspend fun execute(parameters: String): List<Event> = repository.fetchFavoriteEvents(parameters)
}
