/*
 * Makes the signed-in user a follower of the given user by first fetching the signed-in user's
 * record, then passing the pair to the add-follower use case.
 */
package com.ralsafen.android.ui.userinfo

import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.ralsafen.android.domain.entity.User
import extensions.unwrap

class FollowUserTask(private val viewModel: UserInfoViewModel, private val user: User) {

    operator fun invoke() = with(viewModel) {
        suspend {
            // Requires a signed-in user, because currentUser!! throws when there is none.
            val uid = Firebase.auth.currentUser!!.uid
            // The signed-in user becomes a follower of the shown user.
            val fetchedUser: User = getUserByUidUseCase(uid).unwrap()!!
            addFollowerUseCase(fetchedUser to user).unwrap()!!
        }.execute {
            // The outcome of the whole suspend block is stored as followOperation.
            copy(followOperation = it)
        }
    }
}
