/*
 * Turns each favorite-list result into one Boolean for the downstream collector. It emits exactly
 * one value per upstream result, in the same order.
 */
package com.ralsafen.android.ui.detailetablissement

import com.ralsafen.android.domain.entity.Establishment
import kotlinx.coroutines.flow.FlowCollector
import app.ui.binding.Result2
import extensions.unwrap

// Emits whether the favorite establishments contain the one with the given uid.
internal class FavoriteEstablishmentFilter constructor(
    private val collector: FlowCollector<Boolean>,
    private val uid: String
) : FlowCollector<@JvmSuppressWildcards Result2<List<@JvmSuppressWildcards Establishment>>> {
    override suspend fun emit(value: Result2<List<@JvmSuppressWildcards Establishment>>) {
        // The !! throws a NullPointerException when unwrap yields null. For example, uids [a, b]
        // with uid b emit true, and an empty list emits false.
        collector.emit(value.unwrap()!!.filter { it.uid == uid }.isNotEmpty())
    }
}
