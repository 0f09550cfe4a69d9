package advert

import app.ui.binding.Result2
import com.ralsafen.android.domain.entity.Advert
import com.ralsafen.android.util.usecase.FlowUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import repository.AdvertRepository

/** The favorite adverts of the user whose uid is given, as they change. */
class FindFavoriteAdvertUseCase(
    context: CoroutineDispatcher,
    private val repository: AdvertRepository
) : FlowUseCase<String, List<Advert>>(context) {
    override fun execute(parameters: String): Flow<Result2<List<Advert>>> = repository.getFavoriteAdverts(parameters)
}
