package group

import app.profile.support.OpenMavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.ralsafen.android.domain.entity.Group
import com.ralsafen.android.domain.usecase.group.RemoveGroupUseCase
import com.ralsafen.android.ui.mygroupe.delete
import groupusecase.FindGroupByUidOwnerUseCase
import mygroups.MyGroupeViewState
import ui.viewmodel.ViewModelClassHolder
import user.GetUserUseCase

/**
 * My groups: the groups the signed-in user owns (groups where uidOwner is the user), the user,
 * and deleting a group. The loading steps are the extension functions in ui/mygroupe.
 */
class MyGroupeViewModel(
    initialState: MyGroupeViewState,
    val deleteUseCase: RemoveGroupUseCase,
    val userUseCase: GetUserUseCase,
    val groupUseCase: FindGroupByUidOwnerUseCase,
) : OpenMavericksViewModel<MyGroupeViewState>(initialState) {

    /** Deletes the group (groups/{uid}); the list follows the store. */
    fun deleteGroup(group: Group) = delete(group)

    companion object : MavericksViewModelFactory<MyGroupeViewModel, MyGroupeViewState> by ViewModelClassHolder(
        MyGroupeViewModel::class.java
    )
}
