/*
 * Loads the signed-in user's record: with no Firebase user it returns silently, otherwise it
 * streams getUserUseCase into state via CurrentUserReducer.
 */
package com.ralsafen.android.ui.addpromo

import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase

fun AddPromoViewModel.fetchCurrentUser() {
  val firebaseUser = Firebase.auth.currentUser ?: return
  val userId = firebaseUser.uid ?: return
  val flow = getUserUseCase(userId)
  CurrentUserCollector(flow).execute(reducer = CurrentUserReducer)
}
