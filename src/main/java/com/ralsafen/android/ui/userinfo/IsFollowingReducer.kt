/*
 * Reducer that stores the is-following Async in the state, copying every other field unchanged.
 */
package com.ralsafen.android.ui.userinfo

import com.airbnb.mvrx.Async
import state.UserInfoState

object IsFollowingReducer : (UserInfoState, Async<Boolean>) -> UserInfoState {
    override fun invoke(state: UserInfoState, async: Async<Boolean>): UserInfoState {
        return state.copy(isFollowing = async)
    }
}
