/*
 * Contract for observing the event categories as a Flow of Result2-wrapped lists.
 */
package com.ralsafen.android.data.datasource.categoryevent

import app.ui.binding.Result2
import com.ralsafen.android.domain.entity.CategoryEvent
import kotlinx.coroutines.flow.Flow

interface CategoryEventDataSource {
    fun observeCategoryEvents(): Flow<Result2<List<CategoryEvent>>>
}
