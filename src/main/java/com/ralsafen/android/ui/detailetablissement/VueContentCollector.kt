/*
 * Unwraps each view-list result and forwards the list itself downstream unchanged, so subscribers
 * get plain lists.
 */
package com.ralsafen.android.ui.detailetablissement

import com.ralsafen.android.domain.entity.VueContent
import kotlinx.coroutines.flow.FlowCollector
import app.ui.binding.Result2
import extensions.unwrap

internal class VueContentCollector(
    private val collector: FlowCollector<List<@JvmSuppressWildcards VueContent>>
) : FlowCollector<Result2<@JvmSuppressWildcards List<@JvmSuppressWildcards VueContent>>> {
    override suspend fun emit(value: Result2<List<@JvmSuppressWildcards VueContent>>) {
        // The !! throws a NullPointerException when unwrap yields null, and the exception
        // propagates out of the collection.
        collector.emit(value.unwrap()!!)
    }
}
