package com.ralsafen.android.domain.usecase.group

import com.ralsafen.android.domain.entity.Group
import com.ralsafen.android.domain.entity.User
import com.ralsafen.android.util.usecase.CoroutineUseCase
import kotlinx.coroutines.CoroutineDispatcher
import repository.GroupRepository

/**
 * it is class use case to add user to group use case
 * @param groupRepository group repository abstraction interface
 */
class AddUserToGroupUseCase constructor(context: CoroutineDispatcher,private val groupRepository : GroupRepository,
) : CoroutineUseCase<Pair<Group, User>, Unit>(context) {
    /**
     * The pair is passed whole, group first and user second; nothing is checked or caught before
     * the repository call.
     */
    override suspend fun execute(input: Pair<Group, User>) {
        groupRepository.addUserToGroup(input)
    }
}
