/*
 * Contract for sign-in: a suspend call that turns a Firebase AuthCredential into a FirebaseUser.
 */
package com.ralsafen.android.data.datasource.auth

import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FirebaseUser

interface AuthDataSource {
    suspend fun loginWithAuthCredential(credential: AuthCredential): FirebaseUser
}
