package repository

import app.ui.binding.Result2
import com.ralsafen.android.domain.entity.Province
import kotlinx.coroutines.flow.Flow

/** Provinces of a country. Implemented by `app.repository.bridge.ProvinceDelegate`. */
interface ProvinceRepository {
    fun getProvinces(countryId: String): Flow<Result2<List<Province>>>
}
