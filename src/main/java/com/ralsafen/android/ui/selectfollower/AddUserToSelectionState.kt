/*
 * Adds one user to the selectedUsers list held in state.
 */
package com.ralsafen.android.ui.selectfollower

import com.airbnb.mvrx.Success
import com.ralsafen.android.domain.entity.User
import follower.SelectFollowerViewModel

fun SelectFollowerViewModel.addUserToSelection(user: User) {
    updateState {
        // If there is no list yet, it starts empty; the same user can be added twice.
        val users = selectedUsers()?.toMutableList() ?: mutableListOf()
        users.add(user)
        copy(selectedUsers = Success(users))
    }
}
