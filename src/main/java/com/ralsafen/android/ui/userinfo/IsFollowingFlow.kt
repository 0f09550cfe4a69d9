/*
 * Turns a flow of user-list results into a flow of booleans that tell, for each emission, whether
 * any listed user has the given uid.
 */
package com.ralsafen.android.ui.userinfo

import com.ralsafen.android.domain.entity.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.ui.binding.Result2 as Result

class IsFollowingFlow(private val source: Flow<Result<List<User>>>, private val uid: String) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // FollowingUidFilter does the unwrapping and the uid matching.
        source.collect(FollowingUidFilter(collector, uid))
    }
}
