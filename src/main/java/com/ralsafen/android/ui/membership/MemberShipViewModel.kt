/*
 * Loads membership data into Mavericks state: the groups owned by the signed-in Firebase user, and
 * lists of followers, followings or group members. Each fetch launches a coroutine, unwraps each
 * emitted value, and uses execute to write Loading, Success or Fail into the state. Picking a
 * group stores it in selectedGroup.
 */
package com.ralsafen.android.ui.membership

import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.ralsafen.android.domain.entity.Group
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import groupusecase.FindGroupByUidOwnerUseCase
import ui.viewmodel.ViewModelClassHolder
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import membership.MemberShipViewState
import userusecase.FindFollowerUseCase
import userusecase.FindFollowingUseCase
import userusecase.FindUsersByUidGroupUseCase
import extensions.unwrap

class MemberShipViewModel @AssistedInject constructor(
    @Assisted
    initialState: MemberShipViewState,
    private val findFollowingUseCase: FindFollowingUseCase,
    private val findFollowerUseCase: FindFollowerUseCase,
    private val findGroupByUidOwnerUseCase: FindGroupByUidOwnerUseCase,
    private val findUsersByUidGroupUseCase: FindUsersByUidGroupUseCase
) : MavericksViewModel<MemberShipViewState>(initialState) {

    fun fetchCurrentUserGroup() = viewModelScope.launch {
        // If no user is signed in, nothing is launched and groups keeps its previous value.
        Firebase.auth.currentUser?.uid?.let { uid ->
            findGroupByUidOwnerUseCase(uid)
                .map { unwrap(it)!! }
                .execute { copy(groups = it) }
        }
    }

    fun fetchFollower(uid: String) = viewModelScope.launch {
        // The three user fetches all write the same users field, so whichever emits last replaces
        // the earlier list.
        findFollowerUseCase(uid)
            .map { unwrap(it)!! }
            .execute { copy(users = it) }
    }

    fun fetchFollowing(uid: String) = viewModelScope.launch {
        findFollowingUseCase(uid)
            .map { unwrap(it)!! }
            .execute { copy(users = it) }
    }

    fun fetchUsersByUidGroup(uid: String) = viewModelScope.launch {
        findUsersByUidGroupUseCase(uid)
            .map { unwrap(it)!! }
            .execute { copy(users = it) }
    }

    fun updateSelectedGroup(selectedGroup: Group) {
        setState {
            // The group is wrapped in Success so that the view reads it the same way as the async
            // fields.
            copy(selectedGroup = Success(selectedGroup))
        }
    }

    /** The group dropdown's source: the groups the signed-in user owns. */
    fun fetchGroups() = fetchCurrentUserGroup()

    /** A group picked in the dropdown (or the "all" entry, whose uid is its label). */
    fun selectGroup(group: Group) = updateSelectedGroup(group)

    /**
     * Mavericks uses this companion factory to create the view model from its state.
     */
    companion object : MavericksViewModelFactory<MemberShipViewModel, MemberShipViewState> by ViewModelClassHolder(MemberShipViewModel::class.java)
}
