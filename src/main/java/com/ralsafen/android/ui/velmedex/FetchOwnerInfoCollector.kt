/*
 * Unwraps each upstream result and forwards it downstream as a User; a null or non-User value
 * throws instead.
 */
package com.ralsafen.android.ui.velmedex

import app.ui.binding.Result2
import extensions.unwrap
import com.ralsafen.android.domain.entity.User
import kotlinx.coroutines.flow.FlowCollector

class FetchOwnerInfoCollector<T>(
    val downstream: FlowCollector<User>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit(unwrap(value as Result2<*>)!! as User)
    }
}
