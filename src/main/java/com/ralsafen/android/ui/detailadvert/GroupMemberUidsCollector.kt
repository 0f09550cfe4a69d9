/*
 * Maps each emitted group list to the groups' uid values, in order, and forwards one string list
 * for each incoming list.
 */
package com.ralsafen.android.ui.detailadvert

import com.ralsafen.android.domain.entity.Group
import kotlinx.coroutines.flow.FlowCollector

class GroupMemberUidsCollector<T>(private val collector: FlowCollector<List<String>>) : FlowCollector<List<Group>> {

    override suspend fun emit(value: List<Group>) {
        collector.emit(value.map(Group::uid))
    }
}
