package event

import app.ui.binding.Result2
import com.ralsafen.android.domain.entity.Event
import com.ralsafen.android.util.usecase.FlowUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import repository.EventRepository

/** The favorite events of the user whose uid is given, as they change. */
class FindFavoriteEventUseCase(
    context: CoroutineDispatcher,
    private val repository: EventRepository
) : FlowUseCase<String, List<Event>>(context) {
    override fun execute(parameters: String): Flow<Result2<List<Event>>> = repository.getFavoriteEvents(parameters)
}
