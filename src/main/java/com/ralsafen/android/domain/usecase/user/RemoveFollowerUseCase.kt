/*
 * Removes a follower link between two users through the user repository; the dispatcher goes only
 * to the CoroutineUseCase base class.
 */
package com.ralsafen.android.domain.usecase.user

import com.ralsafen.android.domain.entity.User
import com.ralsafen.android.util.usecase.CoroutineUseCase
import kotlinx.coroutines.CoroutineDispatcher
import repository.UserRepository

class RemoveFollowerUseCase(
    private val repository: UserRepository,
    context: CoroutineDispatcher
) : CoroutineUseCase<Pair<User, User>, Unit>(context) {
    protected override suspend fun execute(params: Pair<User, User>) {
        // Takes the same user pair shape as AddFollowerUseCase.
        repository.removeFollower(params)
    }
}
