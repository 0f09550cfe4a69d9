package com.ralsafen.android.ui.auth

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.Uninitialized
import com.google.firebase.auth.AuthCredential
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

data class AuthState(val auth: Async<Unit> = Uninitialized) : MavericksState

class AuthViewModel : MavericksViewModel<AuthState>(AuthState()), KoinComponent {

    fun signInWithCredential(credential: AuthCredential) {
        viewModelScope.launch {
            suspend {
                // A null result throws here, and execute turns any exception into Fail in auth.
                val firebaseUser = signInWithCredentialUseCase(credential).unwrap()!!
                val lastSignInTimestamp = firebaseUser.metadata?.lastSignInTimestamp
                val creationTimestamp = firebaseUser.metadata?.creationTimestamp
                // Equal timestamps are taken as a first sign-in; if metadata is null, both are
                // null, so the user is also treated as new.
                if (lastSignInTimestamp == creationTimestamp) {
                    // Create new user
                    addUserUseCase(userMapper.map(firebaseUser)).unwrap()!!
                } else {
                    val existingUser = getUserByUidUseCase(firebaseUser.uid).unwrap()
                    // A stored record takes priority; it is saved again either way.
                    val user = if (existingUser != null){
                        existingUser
                    } else {
                        userMapper.map(firebaseUser)
                    }
                    addUserUseCase(user).unwrap()!!
                }
            }.execute { copy(auth = it) }
        }
    }

    private val signInWithCredentialUseCase by inject<SignInWithCredentialUseCase>()
    private val addUserUseCase by inject<AddUserUseCase>()
    private val getUserByUidUseCase by inject<GetUserByUidUseCase>()
    private val userMapper by inject<UserMapper>()
}
