/*
 * Reducer that puts the owner lookup's Async result into the view state's owner field and keeps
 * every other field as it was.
 */
package com.ralsafen.android.ui.detailevent

import com.airbnb.mvrx.Async
import com.ralsafen.android.domain.entity.User
import app.ui.detailevent.DetailEventViewState

internal object FetchOwnerInfoReducer : Function2<DetailEventViewState, Async<User>, DetailEventViewState> {

    override fun invoke(state: DetailEventViewState, result: Async<User>): DetailEventViewState {
        return state.copy(owner = result)
    }
}
