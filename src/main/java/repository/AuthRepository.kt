package repository

import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FirebaseUser

/** Sign-in with a Firebase credential. Implemented by `app.repository.bridge.AuthDelegate`. */
interface AuthRepository {
    suspend fun signIn(authCredential: AuthCredential): FirebaseUser
}
