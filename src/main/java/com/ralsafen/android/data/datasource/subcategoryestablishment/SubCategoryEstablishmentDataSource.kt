/*
 * Contract for establishment sub-categories: all of them, one by its uid, or those of one category
 * uid, each returned as a Flow of Result2 values.
 */
package com.ralsafen.android.data.datasource.subcategoryestablishment

import app.ui.binding.Result2
import com.ralsafen.android.domain.entity.SubCategoryEstablishment
import kotlinx.coroutines.flow.Flow

interface SubCategoryEstablishmentDataSource {
    fun findAll(): Flow<Result2<List<SubCategoryEstablishment>>>
    fun findByUid(uidSubCategory: String): Flow<Result2<SubCategoryEstablishment>>
    fun findByUidCategory(uidCategory: String): Flow<Result2<List<SubCategoryEstablishment>>>
}
