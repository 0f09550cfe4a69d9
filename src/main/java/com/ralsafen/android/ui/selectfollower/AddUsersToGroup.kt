/*
 * Adds every given user to one group, one call at a time, and puts the outcome into result.
 */
package com.ralsafen.android.ui.selectfollower

import com.ralsafen.android.domain.entity.Group
import com.ralsafen.android.domain.entity.User
import follower.SelectFollowerViewModel
import kotlinx.coroutines.launch
import extensions.unwrap

fun SelectFollowerViewModel.addUsersToGroup(
    users: List<User>,
    group: Group
) {
    viewModelScope.launch {
        suspend {
            users.forEach {
                // A null unwrap throws, so users after that one are not added.
                addUserToGroupUseCase(Pair(group, it)).unwrap()!!
            }
        }.execute(reducer = { copy(result = it) })
    }
}
