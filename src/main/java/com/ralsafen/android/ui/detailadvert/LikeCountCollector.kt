/*
 * Converts each like-list result into its size as a Long, so three likes emit 3 and an empty list
 * emits 0.
 */
package com.ralsafen.android.ui.detailadvert

import extensions.unwrap as dataOrNull
import kotlinx.coroutines.flow.FlowCollector
import app.ui.binding.Result2
import com.ralsafen.android.domain.entity.LikeContent

class LikeCountCollector(
    private val downstream: FlowCollector<Long>
) : FlowCollector<Result2<List<LikeContent>>> {

    /**
     * Only the size is read, so unwrapping as Collection<*> is enough; a result that unwraps to
     * null throws at the !!.
     */
    override suspend fun emit(value: Result2<List<LikeContent>>) {
        downstream.emit(
            value.dataOrNull<Collection<*>>()!!.size.toLong()
        )
    }
}
