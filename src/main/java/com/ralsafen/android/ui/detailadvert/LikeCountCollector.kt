package com.ralsafen.android.ui.detailadvert

import extensions.dataOrNull
import kotlinx.coroutines.flow.FlowCollector
import app.ui.binding.Result2

class LikeCountCollector(
    private val downstream: FlowCollector<Long>
) : FlowCollector<Result2> {

    /**
     * Emits the collection size; throws when dataOrNull returns null.
     */
    override suspend fun emit(value: Result2) {
        downstream.emit(
            value.dataOrNull<Collection<*>>()!!.size.toLong()
        )
    }
}
