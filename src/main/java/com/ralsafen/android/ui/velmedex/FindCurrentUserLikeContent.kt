/*
 * Tracks whether the signed-in user has liked contentUid and stores the answer in isLiked,
 * returning without any update when no user is signed in.
 */
package com.ralsafen.android.ui.velmedex

import app.velmedex.VelmeDexViewModel

import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import extensions.unwrap
import kotlinx.coroutines.flow.map
import likes.hasLikedBy

class FindCurrentUserLikeContent(
    private val viewModel: VelmeDexViewModel,
    private val contentUid: String,
) {

    suspend operator fun invoke() {
        val uid = Firebase.auth.currentUser?.uid ?: return
        val likeFlow = viewModel.findLikeContentByUidUserUseCase(uid)
        with(viewModel) {
            // A like entry is keyed as "<contentUid>~<userUid>"
            likeFlow.map {
                // Example: content "c1" and user "u9" give the key "c1~u9", which is checked
                // against that user's likes.
                it.unwrap()!!.hasLikedBy("$contentUid~$uid")
            }.execute { copy(isLiked = it) }
        }
    }
}
