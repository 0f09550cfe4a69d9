/*
 * Records a like from the signed-in user on an advert through the like use case, with execute
 * copying the outcome into likeOperation.
 */
package com.ralsafen.android.ui.detailadvert

import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.ralsafen.android.domain.entity.Advert
import com.ralsafen.android.domain.entity.LikeContent
import com.ralsafen.android.domain.entity.LikeContentType
import kotlinx.coroutines.launch
import extensions.data
import app.advert2.DetailAdvertViewModel

internal fun DetailAdvertViewModel.likeAdvert(advert: Advert) {
    viewModelScope.launch {
        suspend {
            // Needs a signed-in user, else !! throws.
            val uidUser: String = Firebase.auth.currentUser!!.uid
            // Id joins both uids with a tilde: advert "a1" and user "u9" give "a1~u9".
            val likeContent = LikeContent(
                uid = "${advert.uid}~$uidUser",
                uidContent = advert.uid,
                uidUser = uidUser,
                likeContentType = LikeContentType.ADVERT
            )
            likeContentUseCase.invoke(likeContent).data!!
        }.execute { copy(likeOperation = it) }
    }
}
