/*
 * Adapts a flow of Result-wrapped users to plain users by unwrapping each item with
 * ResultUnwrapCollector, which throws if a Result holds no data.
 */
package com.ralsafen.android.ui.addevent

import com.ralsafen.android.domain.entity.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.ui.binding.Result2 as Result

class CurrentUserFlow(
    private val upstream: Flow<Result<User>>
) : Flow<User> {

    override suspend fun collect(collector: FlowCollector<User>) {
        upstream.collect(ResultUnwrapCollector(collector))
    }
}
