/*
 * Signs the current user out of Firebase Auth, inside a coroutine on the view model's scope.
 */
package com.ralsafen.android.ui.profile

import app.profile.support.ProfileViewModel
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.launch

internal fun ProfileViewModel.logout() {
    viewModelScope.launch {
        Firebase.auth.signOut()
    }
}
