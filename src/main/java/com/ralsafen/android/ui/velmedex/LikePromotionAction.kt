/*
 * Records a like by the current user on one promotion through the view model's like use case.
 */
package com.ralsafen.android.ui.velmedex

import app.velmedex.VelmeDexViewModel

import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.ralsafen.android.domain.entity.LikeContent
import com.ralsafen.android.domain.entity.LikeContentType
import com.ralsafen.android.domain.entity.Promotion
import extensions.unwrap

internal class LikePromotionAction(
    private val promotion: Promotion,
    private val viewModel: VelmeDexViewModel
) {
    suspend operator fun invoke() {
        // currentUser!! throws when nobody is signed in. For example, promotion p1 and user u9
        // give the id p1~u9, so the same user liking twice makes the same id. A null unwrap()
        // result also throws and fails the call.
        Firebase.auth.currentUser!!.uid.let { userUid ->
            // The like id joins the promotion uid and the user uid
            "${promotion.uid}~$userUid".let { uidLikeContent ->
                viewModel.likeContentUseCase(
                    LikeContent(
                        uid = uidLikeContent,
                        uidContent = promotion.uid,
                        uidUser = userUid,
                        likeContentType = LikeContentType.PROMOTION
                    )
                ).unwrap()!!
            }
        }
    }
}
