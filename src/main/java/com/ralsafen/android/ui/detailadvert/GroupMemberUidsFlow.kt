/*
 * Collecting this flow routes the wrapped group-list flow through GroupMemberUidsCollector, so
 * each upstream emission reaches downstream as a uid list.
 */
package com.ralsafen.android.ui.detailadvert

import com.ralsafen.android.domain.entity.Group
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GroupMemberUidsFlow(private val flow: Flow<List<Group>>) : Flow<List<String>> {

    override suspend fun collect(collector: FlowCollector<List<String>>) {
        flow.collect(GroupMemberUidsCollector<List<Group>>(collector))
    }
}
