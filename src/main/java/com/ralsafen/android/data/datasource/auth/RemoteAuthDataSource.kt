/*
 * Signs in to Firebase Auth with a credential and suspends until the sign-in task finishes,
 * returning its user; a null user throws.
 */
package com.ralsafen.android.data.datasource.auth

import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import kotlinx.coroutines.tasks.await

class RemoteAuthDataSource(
   private val auth: FirebaseAuth,
) : AuthDataSource {

   override suspend fun loginWithAuthCredential(credential: AuthCredential): FirebaseUser {
      return auth.signInWithCredential(credential).await().user!!
   }

}
