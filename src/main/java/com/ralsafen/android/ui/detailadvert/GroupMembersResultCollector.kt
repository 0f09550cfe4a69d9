/*
 * Unwraps each Result2 and forwards the group list; if unwrapping yields null, the non-null
 * assertion throws NullPointerException, which ends collection with that error.
 */
package com.ralsafen.android.ui.detailadvert

import app.ui.binding.Result2
import com.ralsafen.android.domain.entity.Group
import kotlinx.coroutines.flow.FlowCollector
import extensions.unwrap as unwrapResult

class GroupMembersResultCollector<T>(private val collector: FlowCollector<List<Group>>) :
    FlowCollector<Result2<List<Group>>> {

    override suspend fun emit(value: Result2<List<Group>>) {
        collector.emit(value.unwrapResult()!!)
    }
}
