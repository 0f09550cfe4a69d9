package user

import com.ralsafen.android.domain.entity.User
import com.ralsafen.android.util.usecase.CoroutineUseCase
import kotlinx.coroutines.CoroutineDispatcher
import repository.UserRepository

/** The users the user whose uid is given follows, read once. */
class GetFollowingAsyncUseCase(
    context: CoroutineDispatcher,
    private val repository: UserRepository
) : CoroutineUseCase<String, List<User>>(context) {
    override suspend fun execute(parameters: String): List<User> = repository.fetchFollowing(parameters)
}
