/*
 * Loads the signed-in user's profile as a flow and copies each unwrapped emission into the state's
 * currentUser field.
 */
package com.ralsafen.android.ui.mygroupe

import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import group.MyGroupeViewModel
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import extensions.unwrap as valueOrNull

fun MyGroupeViewModel.fetchCurrentUser() {
    viewModelScope.launch {
        // With no signed-in user the coroutine ends at once and the state is left unchanged.
        Firebase.auth.currentUser?.uid?.let { uid ->
            userUseCase(uid)
                .map { result -> result.valueOrNull()!! }
                .execute(
                    reducer = {
                        copy(currentUser = it)
                    }
                )
        }
    }
}
