package repository

import app.ui.binding.Result2
import com.ralsafen.android.domain.entity.LikeContent
import kotlinx.coroutines.flow.Flow

/** Likes of contents, one record per like. Implemented by `app.repository.bridge.LikeContentDelegate`. */
interface LikeContentRepository {
    fun getLikeContents(uidContent: String): Flow<Result2<List<LikeContent>>>
    suspend fun likeContent(likeContent: LikeContent)
    fun getLikesByUser(uidUser: String): Flow<Result2<List<LikeContent>>>
    suspend fun dislikeContent(likeContent: LikeContent)
}
