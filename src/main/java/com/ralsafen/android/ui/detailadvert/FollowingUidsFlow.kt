/*
 * Collecting this flow collects the wrapped user-list flow through FollowingUidsCollector, so
 * every upstream emission arrives downstream as a uid list.
 */
package com.ralsafen.android.ui.detailadvert

import com.ralsafen.android.domain.entity.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FollowingUidsFlow(private val flow: Flow<List<User>>) : Flow<List<String>> {

    override suspend fun collect(collector: FlowCollector<List<String>>) {
        flow.collect(FollowingUidsCollector<List<User>>(collector))
    }
}
