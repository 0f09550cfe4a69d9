package com.ralsafen.android.ui.detailadvert

import app.advert2.DetailAdvertViewModel
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase

/*
 * The operations DetailAdvertFragment calls on its view model, over the action classes of this
 * package that hold their bodies.
 */

/** Loads the signed-in user (nothing while signed out). */
fun DetailAdvertViewModel.fetchCurrentUser() {
    val uid = Firebase.auth.currentUser?.uid ?: return
    currentUserFlow(getUserUseCase(uid)).execute(reducer = fetchCurrentUserReducer)
}

/** Loads the uids of the users the signed-in user follows. */
fun DetailAdvertViewModel.fetchFollowingUids() = FetchFollowingUidsAction(this).fetch()

/** Loads the uids of the groups the signed-in user belongs to. */
fun DetailAdvertViewModel.fetchGroupMemberUids() = FetchGroupMemberUidsAction(this).fetch()

/** Loads the like count of the advert [uidAdvert]. */
fun DetailAdvertViewModel.findLikeContentByUidContent(uidAdvert: String) =
    FindLikeContentByUidContentAction(this, uidAdvert).run()

/** Loads whether the advert [uidAdvert] is among the signed-in user's favorites. */
fun DetailAdvertViewModel.isFavoriteAdvert(uidAdvert: String) = IsFavoriteAdvertAction(this, uidAdvert).run()

/** Loads the views of the advert [uidAdvert]. */
fun DetailAdvertViewModel.findVueContentByUidContent(uidAdvert: String) =
    FindVueContentByUidContentAction(this, uidAdvert).run()

/** Loads the view count of the advert [uidAdvert]. */
fun DetailAdvertViewModel.countVueContentByUidContent(uidAdvert: String) = countVueContentLambda(uidAdvert)
