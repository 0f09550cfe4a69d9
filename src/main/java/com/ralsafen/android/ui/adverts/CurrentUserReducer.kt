package com.ralsafen.android.ui.adverts

import advert2.AdvertViewState
import com.airbnb.mvrx.Async
import com.ralsafen.android.domain.entity.User

/**
 * Sets the current user.
 */
object CurrentUserReducer : (AdvertViewState, Async<User>) -> AdvertViewState {

    /**
     * Reducer function for setting current user.
     *
     * @param state AdvertViewState Immutable state.
     * @param currentUser Async<User> User from source.
     */
    override fun invoke(state: AdvertViewState, currentUser: Async<User>): AdvertViewState =
        state.copy(currentUser = currentUser)
}
