/*
 * Removes the signed-in user's favorite mark on one event through the view model's favorite use
 * case; execute then copies the unwrapped result into the state's eventFavorite.
 */
package com.ralsafen.android.ui.detailevent

import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.ralsafen.android.domain.entity.Event
import com.ralsafen.android.domain.entity.FavoriteEvent
import result.unwrap

class RemoveFavoriteEventBlock (
    private val viewModel: DetailEventViewModel,
    private val event: Event
    ) {


    suspend operator fun invoke() {
        with(viewModel) {
            suspend {
                // The !! throws if nobody is signed in.
                FavoriteEvent(uid = event.uid, uidUser = Firebase.auth.currentUser!!.uid)
                    .let { viewModel.favoriteEventUseCase.remove(it).unwrap() }
            }.execute {
                copy(eventFavorite = it)
            }
        }
    }

}
