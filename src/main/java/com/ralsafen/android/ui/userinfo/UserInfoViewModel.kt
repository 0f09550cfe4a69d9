package com.ralsafen.android.ui.userinfo

import app.group.usecase.GetGroupFlowUseCase
import app.group.usecase.GetGroupsFlowUseCase
import app.group.usecase.GetUserGroupsFlowUseCase
import app.group.usecase.LeaveGroupUseCase
import app.group.usecase.UploadGroupImageUseCase
import app.group2.FindGroupByUidMemberUseCase
import app.group2.FindGroupByUidUseCase
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.ralsafen.android.domain.entity.Group
import com.ralsafen.android.domain.entity.User
import com.ralsafen.android.domain.usecase.group.AddUserToGroupUseCase
import com.ralsafen.android.domain.usecase.group.RemoveUserFromGroupUseCase
import com.ralsafen.android.domain.usecase.user.AddFollowerUseCase
import com.ralsafen.android.domain.usecase.user.AddUserUseCase
import com.ralsafen.android.domain.usecase.user.RemoveFollowerUseCase
import com.ralsafen.android.domain.usecase.user.RemoveUserUseCase
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import result.unwrap
import userinfo.UserInfoViewState
import ui.viewmodel.ViewModelClassHolder

/**
 * Each public call runs on viewModelScope and reports its progress through one Async field of
 * UserInfoViewState via Mavericks execute.
 */
class UserInfoViewModel(
    initialState: UserInfoViewState,
    private val getUserUseCase: GetUserGroupsFlowUseCase,
    private val updateUserProfileUseCase: UploadGroupImageUseCase,
    private val getUserByUidUseCase: LeaveGroupUseCase,
    private val addUserUseCase: AddUserUseCase,
    private val getFollowerUseCase: GetGroupsFlowUseCase,
    private val getFollowingUseCase: GetGroupFlowUseCase,
    private val addFollowerUseCase: AddFollowerUseCase,
    private val removeFollowerUseCase: RemoveFollowerUseCase,
    private val findGroupByUidOwnerUseCase: FindGroupByUidUseCase,
    private val addUserToGroupUseCase: AddUserToGroupUseCase,
    private val removeUserFromGroupUseCase: RemoveUserFromGroupUseCase,
    private val findGroupByUidMemberUseCase: FindGroupByUidMemberUseCase,
    private val removeUserUseCase: RemoveUserUseCase
) : MavericksViewModel<UserInfoViewState>(initialState) {


    fun fetchGroupByUidMember(uidMember: String) = viewModelScope.launch {
        val response = findGroupByUidMemberUseCase(uidMember)
        // The !! turns a null unwrap result into an exception, which execute records as Fail in
        // groupByUidMember instead of a Success holding null.
        response.map { it.unwrap()!! }.execute { copy(groupByUidMember = it) }
    }

    // Groups owned by the signed-in user
    fun fetchCurrentUserGroup() = viewModelScope.launch {
        // With no signed-in user nothing is launched, so currentUserGroup keeps its previous value
        // rather than showing Loading or Fail.
        Firebase.auth.currentUser?.uid?.let { uid ->
            findGroupByUidOwnerUseCase(uid).map { it.unwrap()!! }.execute { copy(currentUserGroup = it) }
        }
    }

    fun addUserToGroup(group: Group, userGroup: User) = viewModelScope.launch {
        // The suspend block makes this one-shot call executable, so addUserToGroupRequest goes
        // Loading, then Success or Fail.
        suspend {
            addUserToGroupUseCase(
                Pair(
                    group,
                    userGroup
                )
            ).unwrap()!!
        }.execute { copy(addUserToGroupRequest = it) }
    }

    fun delete() = viewModelScope.launch {
        // Only the uid is put into the User passed for removal; without a signed-in user,
        // deleteRequest is left untouched.
        Firebase.auth.currentUser?.uid?.let { uidCurrentUser ->
            suspend { removeUserUseCase(User(uidCurrentUser)).unwrap()!! }.execute { copy(deleteRequest = it) }
        }
    }

    companion object : MavericksViewModelFactory<UserInfoViewModel, UserInfoViewState> by ViewModelClassHolder<UserInfoViewModel, UserInfoViewState>(
        UserInfoViewModel::class.java
    )
}
