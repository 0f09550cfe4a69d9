/*
 * Removes a user from a group and records the outcome in groupOperation.
 */
package com.ralsafen.android.ui.userinfo

import extensions.unwrap as bind
import com.ralsafen.android.domain.entity.Group
import com.ralsafen.android.domain.entity.User

internal suspend fun UserInfoViewModel.removeUserFromGroup(group: Group, user: User) {
    suspend {
        // A null result throws here.
        removeUserFromGroupUseCase(Pair(group, user)).bind()!!
    }.execute { copy(groupOperation = it) }
}
