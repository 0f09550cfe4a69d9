package cityusecase

import app.ui.binding.Result2
import com.ralsafen.android.domain.entity.City
import com.ralsafen.android.util.usecase.FlowUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import repository.CityRepository

/** The cities of a (country uid, province uid) pair. */
class GetCityByUidsUseCase(
    context: CoroutineDispatcher,
    private val repository: CityRepository
) : FlowUseCase<Pair<String, String>, List<City>>(context) {
    override fun execute(parameters: Pair<String, String>): Flow<Result2<List<City>>> = repository.getCities(parameters)
}
