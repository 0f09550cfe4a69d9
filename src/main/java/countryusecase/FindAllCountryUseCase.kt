/*
 * Serves the full country list as a FlowUseCase with no input. The dispatcher only goes up to the
 * base class.
 */
package countryusecase

import app.ui.binding.Result2
import com.ralsafen.android.domain.entity.Country
import com.ralsafen.android.util.usecase.FlowUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import repository.CountryRepository

/** All countries. */
class FindAllCountryUseCase(
    context: CoroutineDispatcher,
    private val repository: CountryRepository
) : FlowUseCase<Unit, List<Country>>(context) {
    /**
     * The Unit parameter is ignored, and getCountries' flow comes back with no mapping or
     * filtering.
     */
    override fun execute(parameters: Unit): Flow<Result2<List<Country>>> = repository.getCountries()
}
