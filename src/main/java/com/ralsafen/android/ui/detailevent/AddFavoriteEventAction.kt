/*
 * Marks the event as a favourite of the signed-in user by passing a user-uid and event pair to the
 * view model's add-favourite use case, storing the outcome in favoriteOperation.
 */
package com.ralsafen.android.ui.detailevent

import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.ralsafen.android.domain.entity.Event
import extensions.unwrap
import app.ui.detailevent.DetailEventViewModel

class AddFavoriteEventAction(
        private val viewModel: DetailEventViewModel,
        private val event: Event
) {

    suspend operator fun invoke() {
        with(viewModel) {
            suspend {
                val auth = Firebase.auth
                // Throws when nobody is signed in, before the use case runs.
                val userUid = auth.currentUser!!.uid
                addFavoriteEventUseCase(userUid to event).unwrap()!!
            }.execute { copy(favoriteOperation = it) }
        }
    }
}
