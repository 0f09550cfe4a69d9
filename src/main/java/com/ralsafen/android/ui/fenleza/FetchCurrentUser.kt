/*
 * Looks up the signed-in user's record with userUseCase and writes each unwrapped value into state
 * as currentUser.
 */
package com.ralsafen.android.ui.fenleza

import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import extensions.unwrap

internal fun FenleZaViewModel.fetchCurrentUser() {
    viewModelScope.launch {
        // With no signed-in user the uid is null, so nothing is requested.
        Firebase.auth.currentUser?.uid?.let {
            userUseCase(it).map { it.unwrap()!! }.execute { copy(currentUser = it) }
        }
    }
}
