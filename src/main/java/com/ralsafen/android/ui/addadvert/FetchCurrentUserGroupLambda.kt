/*
 * Starts loading the group owned by the signed-in user into the add-advert state. If no user is
 * signed in, nothing is loaded.
 */
package com.ralsafen.android.ui.addadvert

import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase

class FetchCurrentUserGroupLambda(private val viewModel: AddAdvertViewModel) {
    suspend operator fun invoke() {
        Firebase.auth.currentUser?.uid?.let { uid ->
            val flow = viewModel.findGroupByUidOwnerUseCase(uid)
            viewModel.execute(FetchCurrentUserGroupFlow(flow), reducer = FetchCurrentUserGroupReducer)
        }
    }
}
