/*
 * Turns a flow of results into a flow of users: collecting it collects upstream through
 * FetchOwnerInfoCollector, which unwraps each result.
 */
package com.ralsafen.android.ui.velmedex

import app.ui.binding.Result2
import com.ralsafen.android.domain.entity.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FetchOwnerInfoFlow(val upstream: Flow<Result2<*>>) : Flow<User> {
    override suspend fun collect(collector: FlowCollector<User>) {
        upstream.collect(
            FetchOwnerInfoCollector(collector)
        )
    }
}
