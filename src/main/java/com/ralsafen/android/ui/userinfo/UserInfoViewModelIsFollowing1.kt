/*
 * Checks whether the signed-in user's following list contains uid and writes the answer into
 * isFollowing.
 */
package com.ralsafen.android.ui.userinfo

import extensions.unwrap
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.flow.map

internal suspend fun UserInfoViewModel.isFollowing(uid: String) {
    // When nobody is signed in, nothing runs.
    Firebase.auth.currentUser?.uid?.let { currentUid ->
        getFollowingUseCase(currentUid)
            .map { following -> following.unwrap()!!.any { it.uid == uid } }
            .execute { copy(isFollowing = it) }
    }
}
