/*
 * Loads the signed-in user's profile: the Firebase uid goes to getUserUseCase, and each unwrapped
 * result is copied into the state's user field.
 */
package com.ralsafen.android.ui.profile

import app.profile.support.ProfileViewModel
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import extensions.unwrap
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

internal fun ProfileViewModel.fetchUserInfo() {
    viewModelScope.launch {
        // With no signed-in user, nothing is requested and the state stays as it was.
        Firebase.auth.currentUser?.uid?.apply {
            getUserUseCase(this)
                .map { it.unwrap()!! }
                .execute {
                    this.copy(user = it)
                }
        }
    }
}
