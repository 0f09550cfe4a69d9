/*
 * Signs the current user out of Firebase Authentication.
 */
package com.ralsafen.android.ui.userinfo

import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase

internal suspend fun UserInfoViewModel.logout() {
    Firebase.auth.signOut()
}
