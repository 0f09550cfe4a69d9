package com.ralsafen.android.domain.usecase.group

import com.ralsafen.android.domain.entity.Group
import com.ralsafen.android.util.usecase.CoroutineUseCase
import kotlinx.coroutines.CoroutineDispatcher
import repository.GroupRepository

/**
 * it is class use case to update information in group
 * @param groupRepository group repository abstraction interface
 */
class UpdateGroupUseCase constructor(context: CoroutineDispatcher,private val groupRepository : GroupRepository,
) : CoroutineUseCase<Group, Unit>(context) {
    /**
     * The whole group is passed on unchanged; no field is checked or merged here before
     * updateGroup runs.
     */
    override suspend fun execute(input: Group) {
        groupRepository.updateGroup(input)
    }
}
