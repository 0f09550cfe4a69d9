package com.ralsafen.android.ui.addadvert

import addadvert.AddAdvertViewState
import com.airbnb.mvrx.Async
import com.ralsafen.android.domain.entity.Group

/** Replaces the owner's groups with the Async value, loading and failure included. */
object FetchCurrentUserGroupReducer : (AddAdvertViewState, Async<List<Group>>) -> AddAdvertViewState {
    override fun invoke(state: AddAdvertViewState, value: Async<List<Group>>) = state.copy(groups = value)
}
