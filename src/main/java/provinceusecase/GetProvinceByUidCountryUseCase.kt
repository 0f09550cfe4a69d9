/*
 * Passes a country uid to ProvinceRepository.getProvinces and returns its Result2 flow of
 * provinces.
 */
package provinceusecase

import app.ui.binding.Result2
import com.ralsafen.android.domain.entity.Province
import com.ralsafen.android.util.usecase.FlowUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import repository.ProvinceRepository

/** The provinces of the country whose uid is given. */
class GetProvinceByUidCountryUseCase(
    context: CoroutineDispatcher,
    private val repository: ProvinceRepository
) : FlowUseCase<String, List<Province>>(context) {
    /**
     * No check on the uid: an empty or unknown one reaches the repository unchanged.
     */
    override fun execute(parameters: String): Flow<Result2<List<Province>>> = repository.getProvinces(parameters)
}
