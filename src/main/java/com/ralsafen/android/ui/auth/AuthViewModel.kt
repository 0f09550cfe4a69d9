/*
 * Signs a user in with a Firebase credential and then saves a matching user record. The whole
 * chain runs inside Mavericks execute. The auth Async therefore goes to Loading, then to Success
 * once the save finishes, or to Fail on any thrown exception.
 */
package com.ralsafen.android.ui.auth

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.Uninitialized
import com.google.firebase.auth.AuthCredential
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.auth.CredentialUseCase
import app.group.usecase.LeaveGroupUseCase
import auth.mapping.FirebaseUserMapper
import com.airbnb.mvrx.MavericksViewModelFactory
import com.ralsafen.android.domain.usecase.user.AddUserUseCase
import extensions.unwrap
import ui.viewmodel.ViewModelClassHolder

data class AuthState(val auth: Async<Unit> = Uninitialized) : MavericksState

class AuthViewModel(
    initialState: AuthState,
    private val signInWithCredentialUseCase: CredentialUseCase,
    private val addUserUseCase: AddUserUseCase,
    private val getUserByUidUseCase: LeaveGroupUseCase,
    private val userMapper: FirebaseUserMapper
) : MavericksViewModel<AuthState>(initialState) {

    fun signInWithCredential(credential: AuthCredential) {
        viewModelScope.launch {
            suspend {
                // The !! turns a null unwrapped result into a NullPointerException, which execute
                // reports as Fail.
                val firebaseUser = signInWithCredentialUseCase(credential).unwrap()!!
                val lastSignInTimestamp = firebaseUser.metadata?.lastSignInTimestamp
                val creationTimestamp = firebaseUser.metadata?.creationTimestamp
                // Equal timestamps (for example, both 1000) mark a first sign-in, so a new record
                // is mapped from the Firebase user. If metadata is null, both sides are null and
                // this branch is also taken.
                if (lastSignInTimestamp == creationTimestamp) {
                    // Create new user
                    addUserUseCase(userMapper.toUser(firebaseUser)).unwrap()!!
                } else {
                    // A stored user is preferred, with a fallback to one mapped from the Firebase
                    // user; either way the user is saved again.
                    val existingUser = getUserByUidUseCase(firebaseUser.uid).unwrap()
                    val user = if (existingUser != null){
                        existingUser
                    } else {
                        userMapper.toUser(firebaseUser)
                    }
                    addUserUseCase(user).unwrap()!!
                }
            }.execute { copy(auth = it) }
        }
    }

    companion object :
        MavericksViewModelFactory<AuthViewModel, AuthState> by ViewModelClassHolder(AuthViewModel::class.java)
}
