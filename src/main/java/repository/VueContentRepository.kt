/*
 * Writes view records of contents and reads them back per content uid.
 */
package repository

import app.ui.binding.Result2
import com.ralsafen.android.domain.entity.VueContent
import kotlinx.coroutines.flow.Flow

/** Views of contents. Implemented by `app.repository.bridge.VueContentDelegate`. */
interface VueContentRepository {
    /**
     * Suspending write of one view record.
     */
    suspend fun save(vueContent: VueContent)
    /**
     * Result2 flow of every view record for one content uid.
     */
    fun getVueContents(uidContent: String): Flow<Result2<List<VueContent>>>
}
