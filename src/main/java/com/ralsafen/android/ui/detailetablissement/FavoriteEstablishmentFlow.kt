/*
 * Wraps a flow of favorite-list results so that collecting it routes every element through
 * FavoriteEstablishmentFilter. The result is a Boolean flow for one establishment uid.
 */
package com.ralsafen.android.ui.detailetablissement

import com.ralsafen.android.domain.entity.Establishment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.ui.binding.Result2

internal class FavoriteEstablishmentFlow(
    private val source: Flow<Result2<List<@JvmSuppressWildcards Establishment>>>,
    private val uid: String
) : Flow<@JvmSuppressWildcards Boolean> {

    override suspend fun collect(collector: FlowCollector<@JvmSuppressWildcards Boolean>) {
        // Each collect call starts a fresh collection of the source, with a new filter bound to
        // this collector.
        source.collect(FavoriteEstablishmentFilter(collector, uid))
    }
}
