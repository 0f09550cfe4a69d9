/*
 * Exposes UserRepository.getFollowing through the FlowUseCase base, unlike
 * GetFollowingAsyncUseCase, which reads once through fetchFollowing.
 */
package userusecase

import app.ui.binding.Result2
import com.ralsafen.android.domain.entity.User
import com.ralsafen.android.util.usecase.FlowUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import repository.UserRepository

/** The users the user whose uid is given follows. */
class FindFollowingUseCase(
    context: CoroutineDispatcher,
    private val repository: UserRepository
) : FlowUseCase<String, List<User>>(context) {
    /**
     * Returned unchanged, so whatever the repository emits reaches the collector as is.
     */
    override fun execute(parameters: String): Flow<Result2<List<User>>> = repository.getFollowing(parameters)
}
