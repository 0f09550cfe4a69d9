/*
 * Maps each emitted user list to its uids, in the same order, and forwards one string list for
 * each incoming list.
 */
package com.ralsafen.android.ui.detailadvert

import com.ralsafen.android.domain.entity.User
import kotlinx.coroutines.flow.FlowCollector

class FollowingUidsCollector<T>(private val collector: FlowCollector<List<String>>) : FlowCollector<List<User>> {

    override suspend fun emit(value: List<User>) {
        collector.emit(value.map(User::uid))
    }
}
