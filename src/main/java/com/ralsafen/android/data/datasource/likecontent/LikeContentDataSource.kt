/*
 * Contract for likes: adding and removing a LikeContent suspend, and likes are looked up by
 * content uid or by user uid as a Flow of Result2 lists.
 */
package com.ralsafen.android.data.datasource.likecontent

import app.ui.binding.Result2
import com.ralsafen.android.domain.entity.LikeContent
import kotlinx.coroutines.flow.Flow

/** Likes in `likes`, one document per like. */
interface LikeContentDataSource {
    suspend fun addLike(content: LikeContent)
    suspend fun removeLike(content: LikeContent)
    fun findLikeByUidContent(uidContent: String): Flow<Result2<List<LikeContent>>>
    fun findLikeByUidUser(uidUser: String): Flow<Result2<List<LikeContent>>>
}
