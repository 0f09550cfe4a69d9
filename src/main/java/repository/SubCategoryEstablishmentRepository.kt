/*
 * Three reads over sub-categories, all as Result2 flows: every one, one by id, and those under a
 * category uid.
 */
package repository

import app.ui.binding.Result2
import com.ralsafen.android.domain.entity.SubCategoryEstablishment
import kotlinx.coroutines.flow.Flow

/** Establishment sub-categories. Implemented by `app.repository.bridge.SubCategoryEstablishmentDelegate`. */
interface SubCategoryEstablishmentRepository {
    fun getSubCategoryEstablishments(): Flow<Result2<List<SubCategoryEstablishment>>>
    /**
     * Emits a single sub-category, not a list.
     */
    fun getSubCategoryEstablishment(id: String): Flow<Result2<SubCategoryEstablishment>>
    /**
     * uidCategory is the uid of the parent category.
     */
    fun getSubCategoryEstablishmentsByCategory(uidCategory: String): Flow<Result2<List<SubCategoryEstablishment>>>
}
