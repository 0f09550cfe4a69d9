package repository

import app.ui.binding.Result2
import com.ralsafen.android.domain.entity.City
import kotlinx.coroutines.flow.Flow

/** Cities of a (country uid, province uid) pair. Implemented by `app.repository.bridge.CityDelegate`. */
interface CityRepository {
    fun getCities(countryForCity: Pair<String, String>): Flow<Result2<List<City>>>
}
