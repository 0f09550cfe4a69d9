/*
 * Follows the signed-in user's followers and writes each list it gets into followers.
 */
package com.ralsafen.android.ui.selectfollower

import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.ralsafen.android.domain.entity.User
import follower.SelectFollowerViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.ui.binding.Result2 as Resource
import extensions.unwrap

fun SelectFollowerViewModel.fetchFollower() {
    viewModelScope.launch {
        // With no signed-in user, it returns and nothing is started.
        val userId = Firebase.auth.currentUser?.uid ?: return@launch
        val flow = findFollowerUseCase(userId)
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
        behavior.execute(reducer = { copy(followers = it) })
    }
}
