/*
 * Reducer that returns a copy of the view state with only the user field set to the given Async.
 */
package com.ralsafen.android.ui.addevent

import com.airbnb.mvrx.Async
import com.ralsafen.android.domain.entity.User
import app.ui.event2.AddEventViewState

object CurrentUserReducer :
    (AddEventViewState, Async<User>) -> AddEventViewState {

    override fun invoke(old: AddEventViewState, new: Async<User>) = old.copy(
        user = new
    )
}
