/*
 * Follows the users of one group and writes each list it gets into usersInGroup.
 */
package com.ralsafen.android.ui.selectfollower

import com.ralsafen.android.domain.entity.User
import follower.SelectFollowerViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.ui.binding.Result2 as Resource
import extensions.unwrap

fun SelectFollowerViewModel.fetchUsersByUidGroup(userIdGroup: String) {
    viewModelScope.launch {
        val flow = findUsersByUidGroupUseCase(userIdGroup)
        // This wraps the use case's flow and sends on only the unwrapped list from each item; a
        // null throws and ends the stream.
        val behavior = object : Flow<List<User>> {
            override suspend fun collect(collector: FlowCollector<List<User>>) {
                flow.collect(object : FlowCollector<Resource<List<User>>> {
                    override suspend fun emit(value: Resource<List<User>>) {
                        collector.emit(value.unwrap()!!)
                    }
                })
            }
        }
        // The collection started before this one ends.
        usersInGroupJob?.cancel()
        // The job is saved so that the next call can cancel it, and only one group is followed at
        // a time.
        usersInGroupJob = behavior.execute(reducer = { copy(usersInGroup = it) })
    }
}
