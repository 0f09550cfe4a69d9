/*
 * Contract for reading the provinces of one country, given its uid, as a Flow of Result2 lists.
 */
package com.ralsafen.android.data.datasource.province

import app.ui.binding.Result2
import com.ralsafen.android.domain.entity.Province
import kotlinx.coroutines.flow.Flow

interface ProvinceDataSource {
    fun findByUidCountry(uidCountry: String): Flow<Result2<List<Province>>>
}
