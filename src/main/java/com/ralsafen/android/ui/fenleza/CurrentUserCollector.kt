package com.ralsafen.android.ui.fenleza

import app.ui.binding.Result2
import kotlinx.coroutines.flow.FlowCollector
import result.toData

/** Unwraps each result into its data before passing it downstream. */
class CurrentUserCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<Result2> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Result2) {
        // A null data value throws here instead of being emitted, and the cast to T is unchecked.
        collector.emit(value.toData()!! as T)
    }
}
