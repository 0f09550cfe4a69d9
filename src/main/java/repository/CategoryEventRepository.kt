/*
 * One read with no argument to filter by: a Result2-wrapped flow of event categories.
 */
package repository

import app.ui.binding.Result2
import com.ralsafen.android.domain.entity.CategoryEvent
import kotlinx.coroutines.flow.Flow

/** Event categories. Implemented by `app.repository.bridge.CategoryEventDelegate`. */
interface CategoryEventRepository {
    fun getCategoryEvents(): Flow<Result2<List<CategoryEvent>>>
}
