/*
 * Adds one user through the user repository; the dispatcher goes only to the CoroutineUseCase base
 * class.
 */
package com.ralsafen.android.domain.usecase.user

import com.ralsafen.android.domain.entity.User
import com.ralsafen.android.util.usecase.CoroutineUseCase
import kotlinx.coroutines.CoroutineDispatcher
import repository.UserRepository

class AddUserUseCase(
    private val repository: UserRepository,
    context: CoroutineDispatcher
) : CoroutineUseCase<User, Unit>(context) {
    protected override suspend fun execute(params: User) {
        // The user is forwarded with no checks of its own.
        repository.addUser(params)
    }
}
