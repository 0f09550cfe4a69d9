/*
 * Works out whether the signed-in user has liked the given advert and stores the answer in
 * isLiked.
 */
package com.ralsafen.android.ui.detailadvert

import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import app.advert2.DetailAdvertViewModel

fun DetailAdvertViewModel.findCurrentUserLikeContent(advertId: String) {
  // With no signed-in Firebase user nothing is loaded and isLiked keeps whatever value it already
  // had.
  val user = Firebase.auth.currentUser ?: return
  val userUid = user.uid ?: return
  // The query is by user, not by advert: all of this user's like entries come back, and the advert
  // is matched later in the collector.
  val likeContentFlow = findLikeContentByUidUserUseCase(userUid)
  FindCurrentUserLikeContentFlow(likeContentFlow, advertId, userUid).execute(reducer = FindCurrentUserLikeContentReducer)
}
