/*
 * Contract for views: postContent suspends to record one VueContent, and the views of a content
 * uid come as a Flow of Result2 lists.
 */
package com.ralsafen.android.data.datasource.vuecontent

import app.ui.binding.Result2
import com.ralsafen.android.domain.entity.VueContent
import kotlinx.coroutines.flow.Flow

/** Views of contents in `vues`. */
interface VueContentDataSource {
    suspend fun postContent(content: VueContent)
    fun findVueByUidContent(uidContent: String): Flow<Result2<List<VueContent>>>
}
