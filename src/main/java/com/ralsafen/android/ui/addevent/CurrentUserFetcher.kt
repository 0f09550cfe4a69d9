/*
 * Loads the signed-in Firebase user through the user use case and executes the adapted flow into
 * state via CurrentUserReducer; with no signed-in user or uid, nothing runs.
 */
package com.ralsafen.android.ui.addevent

import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase

class CurrentUserFetcher(
    private val viewModel: AddEventViewModel
) {

    suspend fun fetch() {
        with(viewModel) {
            Firebase.auth
                .currentUser
                ?.uid
                ?.let { getUserUseCase(it) }
                ?.let { CurrentUserFlow(it) }
                ?.execute { CurrentUserReducer(this, it) }
        }
    }
}
