/*
 * Records a dislike by the signed-in user for the event, tagged as PROMOTION content, through the
 * view model's dislike use case, and stores the outcome in likeOperation.
 */
package com.ralsafen.android.ui.detailevent

import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.ralsafen.android.domain.entity.Event
import com.ralsafen.android.domain.entity.LikeContent
import com.ralsafen.android.domain.entity.LikeContentType
import extensions.unwrap
import app.ui.detailevent.DetailEventViewModel

class DislikeContentAction(
        private val viewModel: DetailEventViewModel,
        val event: Event
) {
    suspend operator fun invoke() {
        with(viewModel) {
            suspend {
                val auth = Firebase.auth
                // Throws when nobody is signed in, so no like id is built.
                val currentUserUid = auth.currentUser!!.uid
                // The like id joins the content uid and the user uid with '~'
                val uidLike = "${event.uid}~$currentUserUid"
                // A null unwrapped result throws inside the block.
                disLikeContentUseCase(LikeContent(uidLike, event.uid,uidUser = currentUserUid,likeContentType = LikeContentType.PROMOTION)).unwrap()!!
            }.execute { copy(likeOperation = it) }
        }
    }
}
