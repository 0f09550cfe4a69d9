/*
 * Loads the signed-in user's likes by their uid, reduces them to one boolean for this content
 * through CurrentUserLikeContentFlow, and stores it with CurrentUserLikeContentReducer.
 */
package com.ralsafen.android.ui.detailevent

import app.ui.detailevent.DetailEventViewModel

import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase

class FindCurrentUserLikeContentAction(
    private val viewModel: DetailEventViewModel,
    private val contentUid: String
) {
    suspend operator fun invoke() {
        // Without a signed-in Firebase user, execute is never called and isLiked keeps its
        // previous value.
        val uid = Firebase.auth.currentUser?.uid ?: return
        val flow = viewModel.findLikeContentByUidUserUseCase
            .invoke(uid)
        viewModel.execute(
            asyncFlow = CurrentUserLikeContentFlow(flow, contentUid, uid),
            reducer = CurrentUserLikeContentReducer
        )
    }
}
