/*
 * Unwraps each result the source flow emits and passes its group list downstream, one emission per
 * source item, in source order.
 */
package com.ralsafen.android.ui.userinfo

import com.ralsafen.android.domain.entity.Group
import extensions.unwrap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.ui.binding.Result2 as Result

class FetchGroupByUidMemberMap(val source: Flow<Result<List<Group>>>) : Flow<List<Group>> {
    override suspend fun collect(collector: FlowCollector<List<Group>>) {
        source.collect {
            // If unwrap yields null, !! throws and ends the collection.
            collector.emit(it.unwrap()!!)
        }
    }
}
