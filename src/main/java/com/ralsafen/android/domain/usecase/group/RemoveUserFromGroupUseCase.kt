package com.ralsafen.android.domain.usecase.group

import com.ralsafen.android.domain.entity.Group
import com.ralsafen.android.domain.entity.User
import com.ralsafen.android.util.usecase.CoroutineUseCase
import kotlinx.coroutines.CoroutineDispatcher
import repository.GroupRepository

/**
 * it is class use case to remove user in specific group use case
 * @param groupRepository group repository abstraction interface
 */
class RemoveUserFromGroupUseCase constructor(context: CoroutineDispatcher,private val groupRepository : GroupRepository,
) : CoroutineUseCase<Pair<Group,User>, Unit>(context) {
    /**
     * Same pair shape as adding a user: group first, user second; no membership check is done
     * before removing.
     */
    override suspend fun execute(input: Pair<Group,User>) {
        groupRepository.removeUserFromGroup(input)
    }
}
