package com.ralsafen.android.domain.usecase.group

import com.ralsafen.android.domain.entity.Group
import com.ralsafen.android.util.usecase.CoroutineUseCase
import kotlinx.coroutines.CoroutineDispatcher
import repository.GroupRepository

/**
 * it is class use case to remove group
 * @param groupRepository group repository abstraction interface
 */
class RemoveGroupUseCase constructor(context: CoroutineDispatcher,private val groupRepository : GroupRepository,
    ) : CoroutineUseCase<Group, Unit>(context) {
    /**
     * Forwards the group as given; whether a missing group is an error is left to the repository.
     */
    override suspend fun execute(input: Group) {
        groupRepository.removeGroup(input)
    }
}
