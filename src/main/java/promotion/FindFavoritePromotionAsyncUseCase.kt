package promotion

import com.ralsafen.android.domain.entity.Promotion
import com.ralsafen.android.util.usecase.CoroutineUseCase
import kotlinx.coroutines.CoroutineDispatcher
import repository.PromotionRepository

/** The favorite promotions of the user whose uid is given, read once. */
class FindFavoritePromotionAsyncUseCase(
    context: CoroutineDispatcher,
    private val repository: PromotionRepository
) : CoroutineUseCase<String, List<Promotion>>(context) {
    override suspend fun execute(parameters: String): List<Promotion> = repository.fetchFavoritePromotions(parameters)
}
