/*
 * Unwraps each Result2 and forwards the user list; if unwrapping yields null, the non-null
 * assertion throws NullPointerException, which ends collection with that error.
 */
package com.ralsafen.android.ui.detailadvert

import app.ui.binding.Result2
import com.ralsafen.android.domain.entity.User
import kotlinx.coroutines.flow.FlowCollector
import extensions.unwrap as unwrapResult

class FollowingUsersResultCollector<T>(private val collector: FlowCollector<List<User>>) :
    FlowCollector<Result2<List<User>>> {

    override suspend fun emit(value: Result2<List<User>>) {
        collector.emit(value.unwrapResult()!!)
    }
}
