/*
 * Exposes UserRepository.getUser through the FlowUseCase base, keyed by uid.
 */
package user

import app.ui.binding.Result2
import com.ralsafen.android.domain.entity.User
import com.ralsafen.android.util.usecase.FlowUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import repository.UserRepository

/** The user whose uid is given, as the document changes. */
class GetUserUseCase(
    context: CoroutineDispatcher,
    private val repository: UserRepository
) : FlowUseCase<String, User>(context) {
    /**
     * Not suspending: the repository's flow is returned as is, with no mapping of its results.
     */
    override fun execute(parameters: String): Flow<Result2<User>> = repository.getUser(parameters)
}
