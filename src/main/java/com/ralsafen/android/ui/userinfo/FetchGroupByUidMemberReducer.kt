/*
 * Reducer that stores a group-list Async of any stage as the state's belongedGroups, copying every
 * other field unchanged.
 */
package com.ralsafen.android.ui.userinfo

import com.airbnb.mvrx.Async
import com.ralsafen.android.domain.entity.Group
import state.UserInfoState

object FetchGroupByUidMemberReducer :
    (UserInfoState, Async<List<Group>>) -> UserInfoState {
    override fun invoke(
        state: UserInfoState,
        async: Async<List<Group>>
    ): UserInfoState {
        return state.copy(belongedGroups = async)
    }
}
