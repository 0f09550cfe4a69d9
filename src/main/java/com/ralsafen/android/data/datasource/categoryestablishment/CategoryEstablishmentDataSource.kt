/*
 * Contract for reading every establishment category as a Flow of Result2-wrapped lists.
 */
package com.ralsafen.android.data.datasource.categoryestablishment

import app.ui.binding.Result2
import com.ralsafen.android.domain.entity.CategoryEstablishment
import kotlinx.coroutines.flow.Flow

interface CategoryEstablishmentDataSource {
    fun findAll(): Flow<Result2<List<CategoryEstablishment>>>
}
