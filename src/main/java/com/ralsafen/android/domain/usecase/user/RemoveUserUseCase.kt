/*
 * Deletes one user through the user repository; unlike the other user use cases here, it takes the
 * dispatcher first in its constructor.
 */
package com.ralsafen.android.domain.usecase.user

import com.ralsafen.android.domain.entity.User
import com.ralsafen.android.util.usecase.CoroutineUseCase
import kotlinx.coroutines.CoroutineDispatcher
import repository.UserRepository

class RemoveUserUseCase(context: CoroutineDispatcher, private val repository: UserRepository) :
    CoroutineUseCase<User, Unit>(context) {
    protected override suspend fun execute(params: User) {
        // The user is forwarded with no checks of its own.
        repository.removeUser(params)
    }
}
