/*
 * Backs a user-profile screen with Mavericks state held in UserInfoViewState. It loads the groups
 * the signed-in user owns and the groups a given uid belongs to, puts users into groups and takes
 * them out, and deletes the signed-in account. Each action launches on viewModelScope, and results
 * go through execute, so every target state field holds an Async value as it moves from loading to
 * success or failure. Several actions hand off to same-package functions imported under "Now"
 * aliases, so the member names can stay unchanged.
 */
package com.ralsafen.android.ui.userinfo

import android.net.Uri
import app.profile.support.OpenMavericksViewModel
import com.ralsafen.android.ui.userinfo.isFollowing as isFollowingNow
import com.ralsafen.android.ui.userinfo.unfollowUser as unfollowUserNow
import com.ralsafen.android.ui.userinfo.subscribeToAdvertiser as subscribeToAdvertiserNow
import com.ralsafen.android.ui.userinfo.unsubscribeFromAdvertiser as unsubscribeFromAdvertiserNow
import com.ralsafen.android.ui.userinfo.removeUserFromGroup as removeUserFromGroupNow
import com.ralsafen.android.ui.userinfo.updateUserPicture as updateUserPictureNow
import com.ralsafen.android.ui.userinfo.logout as logoutNow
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
import extensions.unwrap
import userinfo.UserInfoViewState
import ui.viewmodel.ViewModelClassHolder

/**
 * The constructor parameter names do not match their use-case types. Only the private parameters
 * and the two group-lookup use cases are called in this class.
 */
class UserInfoViewModel(
    initialState: UserInfoViewState,
    val getUserUseCase: GetUserGroupsFlowUseCase,
    val updateUserProfileUseCase: UploadGroupImageUseCase,
    val getUserByUidUseCase: LeaveGroupUseCase,
    val addUserUseCase: AddUserUseCase,
    val getFollowerUseCase: GetGroupsFlowUseCase,
    val getFollowingUseCase: GetGroupFlowUseCase,
    val addFollowerUseCase: AddFollowerUseCase,
    val removeFollowerUseCase: RemoveFollowerUseCase,
    val findGroupByUidOwnerUseCase: FindGroupByUidUseCase,
    private val addUserToGroupUseCase: AddUserToGroupUseCase,
    val removeUserFromGroupUseCase: RemoveUserFromGroupUseCase,
    private val findGroupByUidMemberUseCase: FindGroupByUidMemberUseCase,
    private val removeUserUseCase: RemoveUserUseCase
) : OpenMavericksViewModel<UserInfoViewState>(initialState) {


    /**
     * The use case returns a flow. Each emitted result is unwrapped with !!, so every emission
     * must be non-null, and each value is written into belongedGroups.
     */
    fun fetchGroupByUidMember(uidMember: String) = viewModelScope.launch {
        val response = findGroupByUidMemberUseCase(uidMember)
        response.map { it.unwrap()!! }.execute { copy(belongedGroups = it) }
    }

    // Groups owned by the signed-in user
    fun fetchCurrentUserGroup() = viewModelScope.launch {
        // When no user is signed in, the safe-call chain yields null and nothing is launched, so
        // groups keeps its previous value.
        Firebase.auth.currentUser?.uid?.let { uid ->
            findGroupByUidOwnerUseCase(uid).map { it.unwrap()!! }.execute { copy(groups = it) }
        }
    }

    /**
     * The single use-case call is wrapped in a suspend lambda so execute can publish loading and
     * then the outcome into groupOperation. The group and user are passed together as one Pair.
     */
    fun addUserToGroup(group: Group, userGroup: User) = viewModelScope.launch {
        suspend {
            addUserToGroupUseCase(
                Pair(
                    group,
                    userGroup
                )
            ).unwrap()!!
        }.execute { copy(groupOperation = it) }
    }

    /**
     * The account to remove is identified only by building a User from the Firebase uid. If no one
     * is signed in, nothing is launched and deleting is left untouched.
     */
    fun delete() = viewModelScope.launch {
        Firebase.auth.currentUser?.uid?.let { uidCurrentUser ->
            suspend { removeUserUseCase(User(uidCurrentUser)).unwrap()!! }.execute { copy(deleting = it) }
        }
    }

    // The screen's actions; each runs its step (in the files beside this one) on viewModelScope.

    fun fetchUserByUid(uid: String) = FetchUserByUidTask(this, uid)()

    /**
     * Launches the aliased extension function inside this view model's scope, so it can call
     * execute and setState like the methods above. The methods that follow work the same way.
     */
    fun isFollowing(uid: String) = viewModelScope.launch { isFollowingNow(uid) }

    fun followUser(user: User) = FollowUserTask(this, user)()

    fun unfollowUser(user: User) = viewModelScope.launch { unfollowUserNow(user) }

    fun subscribeToAdvertiser(user: User) = viewModelScope.launch { subscribeToAdvertiserNow(user) }

    fun unsubscribeFromAdvertiser(user: User) = viewModelScope.launch { unsubscribeFromAdvertiserNow(user) }

    fun removeUserFromGroup(group: Group, user: User) = viewModelScope.launch { removeUserFromGroupNow(group, user) }

    fun updateUserPicture(uri: Uri) = viewModelScope.launch { updateUserPictureNow(uri) }

    fun logout() = viewModelScope.launch { logoutNow() }

    /** Puts the user shown on the screen into one of my groups. */
    fun addGroupToBelongedGroups(group: Group) = withState { state -> state.user()?.let { addUserToGroup(group, it) } }

    /** Takes the user shown on the screen out of one of my groups. */
    fun removeGroupFromBelongedGroups(group: Group) = withState { state -> state.user()?.let { removeUserFromGroup(group, it) } }

    /**
     * Mavericks creates this view model through its companion factory. The factory's work is
     * delegated to a ViewModelClassHolder built from this class.
     */
    companion object : MavericksViewModelFactory<UserInfoViewModel, UserInfoViewState> by ViewModelClassHolder<UserInfoViewModel, UserInfoViewState>(
        UserInfoViewModel::class.java
    )
}
