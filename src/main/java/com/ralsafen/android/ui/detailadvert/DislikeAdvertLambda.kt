/*
 * Removes the signed-in user's like from an advert: it builds the LikeContent record for that user
 * and advert, passes it to the dislike use case and stores the async outcome in likeOperation.
 */
package com.ralsafen.android.ui.detailadvert

import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.ralsafen.android.domain.entity.Advert
import com.ralsafen.android.domain.entity.LikeContent
import com.ralsafen.android.domain.entity.LikeContentType
import extensions.unwrap
import app.advert2.DetailAdvertViewModel

internal fun DetailAdvertViewModel.dislikeAdvertLambda(advert: Advert) =
    suspend {
        val currentUserUid = Firebase.auth.currentUser!!.uid
        // A like is identified by "<advert uid>~<user uid>"
        val uidLikeAdvert = "${advert.uid}~${currentUserUid}"
        // The fields repeat the parts of that id: the advert uid as the content, the current user
        // uid and the ADVERT type.
        val likeContent = LikeContent(
            uid = uidLikeAdvert,
            uidContent = advert.uid,
            uidUser = currentUserUid,
            likeContentType = LikeContentType.ADVERT
        )

        disLikeContentUseCase(
            likeContent
        ).unwrap()!!
    }.execute { copy(likeOperation = it) }
