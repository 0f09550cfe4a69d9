/*
 * Makes the signed-in user stop following user and records the outcome in followOperation.
 */
package com.ralsafen.android.ui.userinfo

import extensions.unwrap as bind
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.ralsafen.android.domain.entity.User

internal suspend fun UserInfoViewModel.unfollowUser(user: User) {
    suspend {
        // Throws when nobody is signed in; the full record is fetched by uid.
        val currentUser = Firebase.auth.currentUser!!.uid.let { uid ->
            getUserByUidUseCase(uid).bind()!!
        }
        removeFollowerUseCase(Pair(currentUser, user)).bind()!!
    }.execute { copy(followOperation = it) }
}
