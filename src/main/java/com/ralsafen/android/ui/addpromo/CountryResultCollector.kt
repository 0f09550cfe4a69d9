/*
 * Unwraps each incoming Resource with toValue and forwards it downstream; a null result throws at
 * the non-null assertion.
 */
package com.ralsafen.android.ui.addpromo

import extension.toValue
import kotlinx.coroutines.flow.FlowCollector
import resource.Resource

internal class CountryResultCollector<T>(private val downstream: FlowCollector<T>) : FlowCollector<Resource<T>> {
    override suspend fun emit(value: Resource<T>) = downstream.emit(value.toValue()!!)
}
