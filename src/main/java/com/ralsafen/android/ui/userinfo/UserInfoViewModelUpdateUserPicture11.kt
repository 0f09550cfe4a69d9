/*
 * Turns the picture uri into a new profile URL and saves it onto the signed-in user's record,
 * tracked in updateUserPicture.
 */
package com.ralsafen.android.ui.userinfo

import extensions.unwrap as bind
import android.net.Uri
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase

internal suspend fun UserInfoViewModel.updateUserPicture(uri: Uri) {
    suspend {
        val currentUserUid = Firebase.auth.currentUser!!.uid

        // If any step gives null, it throws and nothing is saved.
        updateUserProfileUseCase(uri).bind()!!.let { newUrl ->
            getUserByUidUseCase(currentUserUid).bind()!!.let { currentUser ->
                addUserUseCase(currentUser.copy(profile = newUrl)).bind()!!
            }
        }
    }.execute { copy(updateUserPicture = it) }
}
