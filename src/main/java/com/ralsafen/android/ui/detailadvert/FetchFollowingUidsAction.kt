/*
 * Wraps the current user's following list in a uid-only flow and hands it to the view model; fetch
 * does nothing when no user is signed in.
 */
package com.ralsafen.android.ui.detailadvert

import app.advert2.DetailAdvertViewModel
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase

class FetchFollowingUidsAction(private val viewModel: DetailAdvertViewModel) {

    fun fetch() {
        Firebase.auth.currentUser?.uid?.let { uid ->
            val flow = FollowingUsersFlow(viewModel.getFollowingUseCase(uid))
            with(viewModel) {
                FollowingUidsFlow(flow).execute(reducer = FollowingUidsReducer)
            }
        }
    }
}
