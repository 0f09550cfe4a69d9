/*
 * Lets a like-list flow be collected as a Boolean flow by routing every upstream value through
 * CurrentUserLikeContentCollector.
 */
package com.ralsafen.android.ui.detailevent

import com.ralsafen.android.domain.entity.LikeContent
import app.ui.binding.Result2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CurrentUserLikeContentFlow(
    private val flow: Flow<Result2<List<LikeContent>>>,
    private val contentUid: String,
    private val uid: String,
): Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // A new adapter is built for each collect call around that call's own collector.
        flow.collect(CurrentUserLikeContentCollector(collector, contentUid, uid))
    }
}
