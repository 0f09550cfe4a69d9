package com.ralsafen.android.domain.usecase.group

import com.ralsafen.android.domain.entity.Group
import com.ralsafen.android.util.usecase.CoroutineUseCase
import kotlinx.coroutines.CoroutineDispatcher
import repository.GroupRepository

/**
 * it is class use case to add group use case
 * @param groupRepository group repository abstraction interface
 */
class AddGroupUseCase constructor(context: CoroutineDispatcher,private val groupRepository : GroupRepository,
    ) : CoroutineUseCase<Group, Unit>(context) {
    /**
     * Hands the group to the repository unchanged; nothing is checked or caught here, so failures
     * from addGroup propagate.
     */
    override suspend fun execute(input: Group) {
        groupRepository.addGroup(input)
    }
}
