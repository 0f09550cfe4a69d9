/*
 * Loads the user for a uid, unwraps each emitted result and hands it to execute, whose reducer
 * stores it as the state's user.
 */
package com.ralsafen.android.ui.userinfo

import extensions.unwrap
import kotlinx.coroutines.flow.map

class FetchUserByUidTask(private val viewModel: UserInfoViewModel, private val uid: String) {
    operator fun invoke() = with(viewModel) {
        getUserUseCase(uid).map { it.unwrap()!! }.execute {
            copy(user = it)
        }
    }
}
