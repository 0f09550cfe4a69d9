/*
 * Removes the Result2 wrapper from each emission of the wrapped flow through
 * GroupMembersResultCollector, so downstream collectors receive plain group lists.
 */
package com.ralsafen.android.ui.detailadvert

import app.ui.binding.Result2
import com.ralsafen.android.domain.entity.Group
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GroupMembersFlow(private val flow: Flow<Result2<List<Group>>>) : Flow<List<Group>> {

    override suspend fun collect(collector: FlowCollector<List<Group>>) {
        flow.collect(GroupMembersResultCollector<List<Group>>(collector))
    }
}
