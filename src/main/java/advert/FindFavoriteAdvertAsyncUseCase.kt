package advert

import com.ralsafen.android.domain.entity.Advert
import com.ralsafen.android.util.usecase.CoroutineUseCase
import kotlinx.coroutines.CoroutineDispatcher
import repository.AdvertRepository

/** The favorite adverts of the user whose uid is given, read once. */
class FindFavoriteAdvertAsyncUseCase(
    context: CoroutineDispatcher,
    private val repository: AdvertRepository
) : CoroutineUseCase<String, List<Advert>>(context) {
    override suspend fun execute(parameters: String): List<Advert> = repository.fetchFavoriteAdverts(parameters)
}
