/*
 * Streams the group owned by the signed-in user into currentUserGroupAsync, wrapped in Option.
 */
package com.ralsafen.android.ui.userinfo

import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.flow.map

internal fun UserInfoViewModel.fetchCurrentUserGroup() {
    // With no signed-in user, nothing is requested.
    val currentUserId = Firebase.auth.currentUser?.uid ?: return
    findGroupByUidOwnerUseCase(ownerUid = currentUserId).map { Option(it.value) }.execute {
        copy(currentUserGroupAsync = it)
    }
}
