/*
 * Turns a flow of Result2 wrappers into a flow of users by unwrapping each item in order; a null
 * unwrap ends collection with an exception.
 */
package com.ralsafen.android.ui.detailevent

import com.ralsafen.android.domain.entity.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.ui.binding.Result2
import extensions.unwrap

internal class FetchOwnerInfoFlow(private val source: Flow<Result2<User>>) : Flow<User> {
    override suspend fun collect(collector: FlowCollector<User>) {
        source.collect {
            collector.emit(it.unwrap()!!)
        }
    }
}
