package com.ralsafen.android.data.datasource.city

import app.ui.binding.Result2
import com.ralsafen.android.domain.entity.City
import kotlinx.coroutines.flow.Flow

interface CityDataSource {
    /** The cities of (country uid, province uid). */
    fun fetchCities(uids: Pair<String, String>): Flow<Result2<List<City>>>
}
