/*
 * Adapts a flow of Result2<User> into a plain Flow<User>, emitting each unwrapped user as it
 * arrives.
 */
package com.ralsafen.android.ui.adverts

import com.ralsafen.android.domain.entity.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.ui.binding.Result2
import extensions.unwrap

/**
 * Current User Flow.
 *
 * @property userFlow Flow with user.
 */
class CurrentUserFlow(
    private val userFlow: Flow<Result2<User>>
) : Flow<User> {

    override suspend fun collect(collector: FlowCollector<User>) {
        // If unwrap returns null, the !! throws NullPointerException, ending collection for this
        // collector.
        userFlow.collect { userResult ->
            collector.emit(userResult.unwrap()!!)
        }
    }
}
