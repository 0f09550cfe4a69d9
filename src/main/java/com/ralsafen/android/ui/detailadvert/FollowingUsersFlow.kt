/*
 * Removes the Result2 wrapper from each emission of the wrapped flow through
 * FollowingUsersResultCollector, so downstream collectors receive plain user lists.
 */
package com.ralsafen.android.ui.detailadvert

import app.ui.binding.Result2
import com.ralsafen.android.domain.entity.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FollowingUsersFlow(private val flow: Flow<Result2<List<User>>>) : Flow<List<User>> {

    override suspend fun collect(collector: FlowCollector<List<User>>) {
        flow.collect(FollowingUsersResultCollector<List<User>>(collector))
    }
}
