/*
 * Stores the Async owner user from a fetch in owner and copies every other state field unchanged.
 */
package com.ralsafen.android.ui.velmedex

import app.velmedex.VelmeDexViewState

import com.airbnb.mvrx.Async
import com.ralsafen.android.domain.entity.User

object FetchOwnerInfoReducer : (VelmeDexViewState, Async<User>) -> VelmeDexViewState {
    override fun invoke(state: VelmeDexViewState, result: Async<User>): VelmeDexViewState {
        return state.copy(owner = result)
    }
}
