/*
 * Declares one read: a Result2-wrapped flow of establishment categories.
 */
package repository

import app.ui.binding.Result2
import com.ralsafen.android.domain.entity.CategoryEstablishment
import kotlinx.coroutines.flow.Flow

/** Establishment categories. Implemented by `app.repository.bridge.CategoryEstablishmentDelegate`. */
interface CategoryEstablishmentRepository {
    /**
     * Takes no parameter, so there is no filter by owner or parent.
     */
    fun getCategoryEstablishments(): Flow<Result2<List<CategoryEstablishment>>>
}
