/*
 * Contract for reading the countries as a Flow of Result2-wrapped lists.
 */
package com.ralsafen.android.data.datasource.country

import app.ui.binding.Result2
import com.ralsafen.android.domain.entity.Country
import kotlinx.coroutines.flow.Flow

interface CountryDataSource {
    fun getCountries(): Flow<Result2<List<Country>>>
}
