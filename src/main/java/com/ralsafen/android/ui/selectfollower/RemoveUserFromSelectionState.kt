/*
 * Removes one user from the selectedUsers list held in state.
 */
package com.ralsafen.android.ui.selectfollower

import com.airbnb.mvrx.Success
import com.ralsafen.android.domain.entity.User
import follower.SelectFollowerViewModel

fun SelectFollowerViewModel.removeUserToSelection(user: User) {
    updateState {
        val users = selectedUsers()?.toMutableList() ?: mutableListOf()
        // Only the first equal entry is removed; a user that is not in the list leaves it
        // unchanged.
        users.remove(user)
        copy(selectedUsers = Success(users))
    }
}
