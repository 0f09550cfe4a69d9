package com.ralsafen.android.ui.adverts

import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase

class FetchCurrentUserAction(private val viewModel: AdvertViewModel) {
    operator fun invoke() {
        // Nothing to load while no user is signed in
        val userId = Firebase.auth.currentUser?.uid ?: return
        val source = viewModel.getUserUseCase.invoke(userId)
        // Only the user field is set from each result; all other state is kept.
        viewModel.execute(fetchCurrentUserState(source)) { copy(currentUser = it) }
    }
}
