/*
 * One read with no parameter: a Result2 flow of countries, whose uids key
 * ProvinceRepository.getProvinces.
 */
package repository

import app.ui.binding.Result2
import com.ralsafen.android.domain.entity.Country
import kotlinx.coroutines.flow.Flow

/** Countries. Implemented by `app.repository.bridge.CountryDelegate`. */
interface CountryRepository {
    fun getCountries(): Flow<Result2<List<Country>>>
}
