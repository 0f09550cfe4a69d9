/*
 * Hands an owner uid to GroupRepository.getGroups and returns its stream of groups; the dispatcher
 * is only passed on to the FlowUseCase base.
 */
package groupusecase

import app.ui.binding.Result2
import com.ralsafen.android.domain.entity.Group
import com.ralsafen.android.util.usecase.FlowUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import repository.GroupRepository

/** The groups the user whose uid is given owns. */
class FindGroupByUidOwnerUseCase(
    context: CoroutineDispatcher,
    private val repository: GroupRepository
) : FlowUseCase<String, List<Group>>(context) {
    /**
     * The repository flow is returned unchanged, with no mapping or filtering, so an empty or
     * unknown uid gets whatever getGroups emits for it.
     */
    override fun execute(parameters: String): Flow<Result2<List<Group>>> = repository.getGroups(parameters)
}
