package com.ralsafen.android.ui.userinfo

import com.ralsafen.android.domain.entity.User
import extensions.unwrap
import kotlinx.coroutines.flow.FlowCollector
import app.ui.binding.Result2 as Result

/** Emits whether the received users contain one with the given uid. */
class FollowingUidFilter(private val collector: FlowCollector<Boolean>, private val uid: String) : FlowCollector<Result<List<User>>> {
    override suspend fun emit(value: Result<List<User>>) {
        // Empty or non-matching lists emit false; a null unwrap result throws instead of emitting.
        collector.emit(value.unwrap()!!.filter { it.uid == uid }.isNotEmpty())
    }
}
