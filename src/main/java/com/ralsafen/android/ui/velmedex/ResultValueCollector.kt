/*
 * Unwraps each Result2 to its value and forwards it downstream; a null value throws through !! and
 * ends collection.
 */
package com.ralsafen.android.ui.velmedex

import kotlinx.coroutines.flow.FlowCollector
import app.ui.binding.Result2
import extensions.unwrap

internal class ResultValueCollector<T : Any>(
    private val downstream: FlowCollector<T>
) : FlowCollector<Result2<T>> {
    override suspend fun emit(value: Result2<T>) =
        downstream.emit(value.unwrap()!!)
}
