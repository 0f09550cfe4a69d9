/*
 * Stores the given Async owner user in the owner field through copy, and every other state field
 * is kept as it is.
 */
package com.ralsafen.android.ui.detailadvert

import app.advert2.DetailAdvertViewState
import com.airbnb.mvrx.Async
import com.ralsafen.android.domain.entity.User

object OwnerInfoReducer : (DetailAdvertViewState, Async<User>) -> DetailAdvertViewState {

    override fun invoke(state: DetailAdvertViewState, value: Async<User>) =
        state.copy(owner = value)
}
